package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;

/**
 * All of a user's information: the user joined with its detail (nick, member number).
 */
@DatabaseTransformObject
public class UserAllDbto extends DbtoEntity {
    private static final long serialVersionUID = 1L;

    private String nick;
    private Long memberNo;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public Long getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(Long memberNo) {
        this.memberNo = memberNo;
    }
}
