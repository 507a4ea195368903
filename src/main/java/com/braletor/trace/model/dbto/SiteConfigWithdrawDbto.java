/*
 * Stores one site's on/off switch together with the id of that site, with plain accessors only.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;

/**
 * 分账配置
 *  主要是开关
 */
@DatabaseTransformObject
public class SiteConfigWithdrawDbto extends DbtoEntity {
    /**
     * Primitive boolean, so an object that is never set reads as false, unlike the nullable
     * Boolean flags in sibling classes.
     */
    private boolean openStatus;

    private Integer siteId;

    public boolean getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(boolean openStatus) {
        this.openStatus = openStatus;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }
}
