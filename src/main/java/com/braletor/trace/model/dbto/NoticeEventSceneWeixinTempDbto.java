/*
 * Holds a WeChat template binding for a notice scene: a sceneKey matching the field of that name
 * on NoticeEventSceneDbto, a template key, parameter text, the WeChat app id type and an industry
 * string.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.third.weixin.WeixinAppidType;

@DatabaseTransformObject
public class NoticeEventSceneWeixinTempDbto extends DbtoEntity {
    private static final long serialVersionUID = 5568638763984782472L;

    private String sceneKey;
    private String tempKey;

    private String paramsJson;
    private WeixinAppidType appidType;
    private String industry;

    public String getSceneKey() {
        return sceneKey;
    }

    public void setSceneKey(String sceneKey) {
        this.sceneKey = sceneKey;
    }

    public String getTempKey() {
        return tempKey;
    }

    public void setTempKey(String tempKey) {
        this.tempKey = tempKey;
    }

    public String getParamsJson() {
        return paramsJson;
    }

    public void setParamsJson(String paramsJson) {
        this.paramsJson = paramsJson;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public WeixinAppidType getAppidType() {
        return appidType;
    }

    public void setAppidType(WeixinAppidType appidType) {
        this.appidType = appidType;
    }
}
