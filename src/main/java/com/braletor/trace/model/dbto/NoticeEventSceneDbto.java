/*
 * Holds a notice event scene keyed by sceneKey, with a description and a parameter text stored as
 * a plain String.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;

@DatabaseTransformObject
public class NoticeEventSceneDbto extends DbtoEntity {
    private static final long serialVersionUID = 5884008996568681003L;

    private String sceneKey;
    private String desc;
    private String paramsJson;

    public String getSceneKey() {
        return sceneKey;
    }

    public void setSceneKey(String sceneKey) {
        this.sceneKey = sceneKey;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getParamsJson() {
        return paramsJson;
    }

    public void setParamsJson(String paramsJson) {
        this.paramsJson = paramsJson;
    }
}
