/*
 * Site content kinds, each with a title and description. fillFieldToMap writes these into a map
 * the caller supplies, under the keys "title" and "desc".
 */
package com.braletor.trace.model.type;

import com.braletor.framework.util.type.EnumTypeShower;

import java.util.Map;

public enum SiteContentType implements EnumTypeShower<SiteContentType> {
    school("学院", "学院系统"),
    mshow("媒体秀", "媒体秀名片系统"),
    mall("商城", "商城系统，目前商城又分为实物和知识付费"),
    ;

    private String title;
    private String desc;
    SiteContentType(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    @Override
    public void fillFieldToMap(Map<String, Object> map) {
        map.put("title", title);
        map.put("desc", desc);
    }
}
