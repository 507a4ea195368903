/*
 * Declares two sync types, JIGUANG_NEW_USER and JIGUANG_OLD_USER; the enum is deprecated.
 */
package com.braletor.trace.model.type;

@Deprecated
public enum JiguangSyncType {
    JIGUANG_NEW_USER,
    JIGUANG_OLD_USER

}
