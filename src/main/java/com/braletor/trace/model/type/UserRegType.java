/*
 * Registration kinds with integer codes from value(). master is 3 and empty is 2, so a code does
 * not match the ordinal.
 */
package com.braletor.trace.model.type;

public enum UserRegType {
    weixin(0),
    phone(1),
    master(3),
    empty(2), //注册没有进行密码初始化. 类似与游客,
    ;
    private int type;
    private UserRegType(int type) {
        this.type = type;
    }
    public int value() { return type; }
}
