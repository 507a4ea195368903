package com.braletor.trace.model.dbto;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * The base of a site's data: the framework's stored record with the id of the site that owns it.
 */
public abstract class DbtoEntity extends AbstractDbtoEntity {
    private static final long serialVersionUID = 1L;

    private Integer siteId;

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    protected static Integer[] asArray(Integer... values) {
        return values;
    }
}
