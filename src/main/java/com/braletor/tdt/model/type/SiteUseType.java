/*
 * Lists site service tiers from trial to flagship, each with a display title that fillFieldToMap
 * writes into a raw map under the key title.
 */
package com.braletor.tdt.model.type;

import com.braletor.framework.util.type.EnumTypeShower;

import java.util.Map;

/**
 * 站点用途
 */
public enum SiteUseType implements EnumTypeShower {
    tries("试用"),// 试用
    experience("体验"),// 体验
    basic("基础"),// 基础
    standard("标准"),// 标准
    senior("豪华"),// 豪华
    flagship("旗舰"),// 旗舰
    ;

    private String title;

    SiteUseType(String title) {
        this.title = title;
    }

    public void fillFieldToMap(Map map) {
        map.put("title", title);
    }
}
