/*
 * Names default user roles; its one constant marks the fallback inviter.
 */
package com.braletor.tdt.model.type;

/**
 * 默认的用户类型
 */
public enum DefaultUserType {
    inviter,// 默认推荐人,一般用于封装默认值处理
}
