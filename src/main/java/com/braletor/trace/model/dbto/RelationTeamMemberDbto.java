/*
 * Holds one link between a captain and a member as a serializable entity, with captain, member,
 * member idol and captianPid ids set through plain accessors; showUserId reports which of these
 * ids are user ids.
 */
package com.braletor.trace.model.dbto;

import com.braletor.trace.model.able.HaveUserIdAble;

public class RelationTeamMemberDbto extends DbtoEntity implements HaveUserIdAble {

    private static final long serialVersionUID = -6127527428816763051L;

    private Integer          captainId;

    private Integer          memberId;

    private Integer          memberIdolId;

    private Integer          captianPid;

    public Integer getCaptainId() {
        return captainId;
    }

    public void setCaptainId(Integer captainId) {
        this.captainId = captainId;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public Integer getMemberIdolId() {
        return memberIdolId;
    }

    public void setMemberIdolId(Integer memberIdolId) {
        this.memberIdolId = memberIdolId;
    }

    public Integer getCaptianPid() {
        return captianPid;
    }

    public void setCaptianPid(Integer captianPid) {
        this.captianPid = captianPid;
    }

    @Override
    public Integer[] showUserId() {
        // Builds a new three-element array on each call, ordered member, captain, member idol;
        // captianPid is left out, and unset ids stay as null entries.
        return new Integer[] { memberId, captainId, memberIdolId };
    }

}
