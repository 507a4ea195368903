/*
 * Holds the name of a user's invite code on one channel, with the site id inherited from
 * DbtoEntity; Invite.name reads it through getName.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;

/**
 * 用户在一个渠道的邀请码
 */
@DatabaseTransformObject
public class InviteCodeDbto extends DbtoEntity {
    private static final long serialVersionUID = 1L;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
