/*
 * Lists four action scopes: common, key, login and invited.
 */
package com.braletor.trace.model.type;

/**
 * 配置action是否当成唯一用户的标记
 */
public enum TraceActionScopeType {
    common,
    key,
    login,
    invited,
}
