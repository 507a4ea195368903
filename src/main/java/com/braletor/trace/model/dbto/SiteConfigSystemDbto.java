/*
 * Holds one site's system settings: a token secret, a token expiry value and the site's content
 * type. The site id is exposed through showSiteId for the SiteSpreadable contract. The class has
 * no logic beyond plain getters and setters.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.tdt.model.able.site.SiteSpreadable;
import com.braletor.trace.model.type.SiteContentType;

@DatabaseTransformObject
public class SiteConfigSystemDbto extends AbstractDbtoEntity implements SiteSpreadable {
    private static final long serialVersionUID = 1582785485519015199L;

    private String tokenSecret;

    /**
     * Boxed Integer, so it is null until set. No unit is fixed or checked in this class.
     */
    private Integer tokenExpire;

    private Integer siteId;

    /**
     * Typed as the SiteContentType enum, so only that enum's constants can be stored.
     */
    private SiteContentType siteType;

    public String getTokenSecret() {
        return tokenSecret;
    }

    public void setTokenSecret(String tokenSecret) {
        this.tokenSecret = tokenSecret;
    }

    public Integer getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(Integer tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public SiteContentType getSiteType() {
        return siteType;
    }

    public void setSiteType(SiteContentType siteType) {
        this.siteType = siteType;
    }

    /**
     * Returns the same siteId that getSiteId returns.
     */
    @Override
    public Integer showSiteId() {
        return this.siteId;
    }
}
