/*
 * Gives each sex type a fixed integer code that value() returns, so secrecy gives 0 and woman
 * gives 2.
 */
package com.braletor.trace.model.type;

/**
 * 用户性别类型
 */
public enum UserSexType {

    secrecy(0),
    man(1),
    woman(2);

    private int sex;

    UserSexType(int sex){
        this.sex = sex;
    }

    public int value() {
        return this.sex;
    }

}
