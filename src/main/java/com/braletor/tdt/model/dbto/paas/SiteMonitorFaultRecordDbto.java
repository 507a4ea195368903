/*
 * Plain database entity for one fault record from site monitoring: the site it concerns, whether
 * it reflects a platform and/or a site problem, its level, where it came from, its content, a
 * record secret and the alert time. It has no logic of its own; every field is nullable and is
 * read and written through plain getters and setters.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;

@DatabaseTransformObject
public class SiteMonitorFaultRecordDbto extends AbstractDbtoEntity {
    private static final long serialVersionUID = 5878091551721419809L;
    /**
     * 租户id
     */
    private Integer siteId;
    /**
     * 是否反映平台问题
     */
    private Boolean paas;
    /**
     * 是否反映商家问题
     */
    private Boolean site;
    /**
     * 故障等级
     */
    private Integer level;
    /**
     * 故障发出的地方
     */
    private String ownerMarker;
    /**
     * 故障内容
     */
    private String faultContent;
    /**
     * 故障记录的密码
     */
    private String recordSecret;
    /**
     * 报警的时间
     */
    private Integer alertTime;

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Boolean getPaas() {
        return paas;
    }

    /**
     * paas and site are independent flags, so one fault can be marked as both a platform and a
     * site problem, or as neither.
     */
    public void setPaas(Boolean paas) {
        this.paas = paas;
    }

    public Boolean getSite() {
        return site;
    }

    public void setSite(Boolean site) {
        this.site = site;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getOwnerMarker() {
        return ownerMarker;
    }

    public void setOwnerMarker(String ownerMarker) {
        this.ownerMarker = ownerMarker;
    }

    public String getFaultContent() {
        return faultContent;
    }

    public void setFaultContent(String faultContent) {
        this.faultContent = faultContent;
    }

    public String getRecordSecret() {
        return recordSecret;
    }

    public void setRecordSecret(String recordSecret) {
        this.recordSecret = recordSecret;
    }

    public Integer getAlertTime() {
        return alertTime;
    }

    /**
     * alertTime is stored as an Integer rather than a date type, and this class does no conversion
     * or validation of it.
     */
    public void setAlertTime(Integer alertTime) {
        this.alertTime = alertTime;
    }
}
