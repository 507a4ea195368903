/*
 * Holds one WeChat web login domain for a site with a use flag and an order value. A site can hold
 * several domains. ifUseStatus filters them without null checks, and inviteUse compares two
 * records by their order.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.tdt.model.able.site.SiteMarkedAble;

/**
 *  网站调用微信登录的域名
 *  需要对域名的访问顺序进行排序
 */
@DatabaseTransformObject
public class SiteWeixinWebAuthDomainDbto extends DbtoEntity implements SiteMarkedAble {
    private static final long serialVersionUID = -8825700020300939702L;

    private Integer siteId;

    private String domain;

    private Boolean useStatus;
    //由于存在可应用多个域名,因此需要对这些域名按照顺利排序
    private Double useOrder;

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public Boolean getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(Boolean useStatus) {
        this.useStatus = useStatus;
    }

    public Double getUseOrder() {
        return useOrder;
    }

    public void setUseOrder(Double useOrder) {
        this.useOrder = useOrder;
    }

    /**
     * Null-safe: null or false both return false.
     */
    public boolean ifUseStatus(){
        return useStatus != null && useStatus;
    }

    /**
     * Delegates to Double.compareTo, so useOrder 1.0 against 2.5 gives a negative result and an
     * ascending sort puts 1.0 first. Both records need a non-null useOrder; otherwise unboxing or
     * compareTo(null) throws NullPointerException. Its (this, other) shape fits Comparator as a
     * method reference.
     */
    public int inviteUse(SiteWeixinWebAuthDomainDbto second){
        return this.useOrder.compareTo(second.useOrder);
    }

    /**
     * Returns the same siteId that getSiteId returns.
     */
    @Override
    public Integer showSiteId() {
        return this.siteId;
    }
}
