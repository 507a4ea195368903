package com.braletor.trace.model.type;

/**
 * 数据同步的类型
 *
 */
public enum SyncType {

    /**
     * 新用户
     */
    NEW_USER,

    /**
     * 老用户
     */
    OLD_USER;
}
