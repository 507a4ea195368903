/*
 * Maps a site's notice scene to a WeChat template: the scene key, a template key and id, an
 * industry tag, and the app id and app type it belongs to. weixinStatus is a nullable flag, and
 * isUseful reduces it to a plain boolean so callers need no null check. showSiteId returns the
 * site id for the SiteMarkedAble contract.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.third.weixin.WeixinAppidType;
import com.braletor.tdt.model.able.site.SiteMarkedAble;

/**
 * 微信模板消息Id
 */
@DatabaseTransformObject
public class SiteNoticeWeixinTempIdDbto extends DbtoEntity implements SiteMarkedAble {
    private static final long serialVersionUID = -4754544239983160842L;

    private Integer siteId;

    /**
     * 模板标识是多网站的一个通知做的标记
     */
    private String sceneKey;

    /**
     * Stored next to tempId as a separate string; this class applies no mapping between the two.
     */
    private String tempKey;

    private String tempId;

    /**
     * 行业识别
     */
    private String industry;

    /**
     * Nullable flag; read it through isUseful rather than unboxing it directly.
     */
    private Boolean weixinStatus;

    /**
     * 微信应用的id
     */
    private String appid;

    /**
     * 微信应用的类型
     */
    private WeixinAppidType appidType;

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public String getTempKey() {
        return tempKey;
    }

    public void setTempKey(String tempKey) {
        this.tempKey = tempKey;
    }

    public String getTempId() {
        return tempId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public Boolean getWeixinStatus() {
        return weixinStatus;
    }

    public void setWeixinStatus(Boolean weixinStatus) {
        this.weixinStatus = weixinStatus;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public WeixinAppidType getAppidType() {
        return appidType;
    }

    public void setAppidType(WeixinAppidType appidType) {
        this.appidType = appidType;
    }

    public String getSceneKey() {
        return sceneKey;
    }

    public void setSceneKey(String sceneKey) {
        this.sceneKey = sceneKey;
    }

    /**
     * The null check runs first, so a null status returns false instead of throwing when unboxed.
     * The result is true only for Boolean.TRUE.
     */
    public boolean isUseful() {
        return weixinStatus != null && weixinStatus;
    }

    /**
     * Returns the same siteId that getSiteId returns.
     */
    @Override
    public Integer showSiteId() {
        return this.siteId;
    }
}
