package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;

/**
 * An access permission: a permission key, matched by prefix
 */
@DatabaseTransformObject
public class AccessPermissionDbto extends DbtoEntity {
    private static final long serialVersionUID = 1L;

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
