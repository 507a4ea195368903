/*
 * Links one site, through siteId, to a fixed URL given as userUrl, with userMain marking whether
 * that URL is the site's main one.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.tdt.model.able.site.SiteSpreadable;
import com.braletor.trace.model.dbto.DbtoEntity;

@DatabaseTransformObject
public class SiteBindFixedUrlDbto extends DbtoEntity implements SiteSpreadable {

    private static final long serialVersionUID = -3599678802492377022L;

    private Integer siteId;
    private String userUrl;
    private Boolean userMain;

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    public Boolean getUserMain() {
        return userMain;
    }

    public void setUserMain(Boolean userMain) {
        this.userMain = userMain;
    }

    /**
     * Meets the SiteSpreadable contract by returning siteId unchanged, which is null until it is
     * set.
     */
    @Override
    public Integer showSiteId() {
        return siteId;
    }

}
