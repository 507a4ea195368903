/*
 * Carries a user's sex code and nick as a database transform object built on DbtoEntity, read and
 * written through plain getters and setters, with sex nullable.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;

/**
 * 用户的详细信息
 */
@DatabaseTransformObject
public class UserDetailDbto extends DbtoEntity {
    private static final long serialVersionUID = 1L;

    private Integer sex;
    private String nick;

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
