/*
 * Defines one user mark, profitMock.
 */
package com.braletor.trace.model.type;

/**
 * 用户标记类型
 */
public enum UserMarkType {
    profitMock,
    ;

}
