/*
 * Lists three user attribute categories that carry nothing beyond their names.
 */
package com.braletor.trace.model.type;

/**
 * 用户属性类型
 */
public enum UserAttrType {
    key,
    detail,
    action
}
