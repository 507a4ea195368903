/*
 * Lists plugin app channels; tdt is the only one defined.
 */
package com.braletor.tdt.model.type;

/**
 * 有赞插件的渠道
 */
public enum YouzanPluginAppType {
    tdt, // 拼团通用接口
}
