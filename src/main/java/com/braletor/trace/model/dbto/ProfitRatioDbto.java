package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;

/**
 * The profit ratio of one level under one strategy, with its display name
 */
@DatabaseTransformObject
public class ProfitRatioDbto extends DbtoEntity {
    private static final long serialVersionUID = 1L;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
