/*
 * Records one invite event: who invited, by which code and channel, the invitee's client id, user
 * agent, client type and referer, the event time, and the invitee's user id if known. showUserId
 * returns both user ids for the HaveUserIdAble contract. haveInviteeUser and matchInviteUserId
 * answer null-safe questions about the two parties.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.trace.model.able.HaveUserIdAble;

import java.util.Date;

/**
 * 邀请事件
 */
@DatabaseTransformObject
public class TraceInviteEventDbto extends DbtoEntity implements HaveUserIdAble {
    private static final long serialVersionUID = 3979994254505172796L;

    private String referer;
    //被邀请者的客户端标识
    private String inviteeClientId;
    //邀请码
    private String inviteCode;
    //邀请者编号
    private Integer inviterUserId;
    //渠道值
    private Integer channelKey;
    //event事件时间
    private Date eventDate;
    //终端类型
    private String clientTypeKey;
    //客户端的UA
    private String userAgentString;
    /**
     * 被邀请者编号
     */
    private Integer inviteeUserId;

    /**
     * No-argument constructor for filling the object through setters; every field stays null.
     */
    public TraceInviteEventDbto() {
    }

    /**
     * Parameter order differs from field order: userAgentString comes before clientTypeKey here.
     * Because both are Strings, swapped arguments still compile, so callers must match this order.
     */
    public TraceInviteEventDbto(String referer, String inviteeClientId, String inviteCode, Integer inviterUserId, Integer channelKey, Date eventDate, String userAgentString, String clientTypeKey, Integer inviteeUserId) {
        this.referer = referer;
        this.inviteeClientId = inviteeClientId;
        this.inviteCode = inviteCode;
        this.inviterUserId = inviterUserId;
        this.channelKey = channelKey;
        this.eventDate = eventDate;
        this.userAgentString = userAgentString;
        this.clientTypeKey = clientTypeKey;
        this.inviteeUserId = inviteeUserId;
    }

    public String getClientTypeKey() {
        return clientTypeKey;
    }

    public void setClientTypeKey(String clientTypeKey) {
        this.clientTypeKey = clientTypeKey;
    }

    public String getUserAgentString() {
        return userAgentString;
    }

    public void setUserAgentString(String userAgentString) {
        this.userAgentString = userAgentString;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getInviteeClientId() {
        return inviteeClientId;
    }

    public void setInviteeClientId(String inviteeClientId) {
        this.inviteeClientId = inviteeClientId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public Integer getInviterUserId() {
        return inviterUserId;
    }

    public void setInviterUserId(Integer inviterUserId) {
        this.inviterUserId = inviterUserId;
    }

    public Integer getChannelKey() {
        return channelKey;
    }

    public void setChannelKey(Integer channelKey) {
        this.channelKey = channelKey;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public Integer getInviteeUserId() {
        return inviteeUserId;
    }

    public void setInviteeUserId(Integer inviteeUserId) {
        this.inviteeUserId = inviteeUserId;
    }

    /**
     * Always returns two slots: index 0 is the inviter and index 1 the invitee. Either slot may be
     * null, for example {42, null} before the invitee has a user id.
     */
    @Override
    public Integer[] showUserId() {
        return new Integer[]{inviterUserId,inviteeUserId};
    }

    /**
     * 存在被邀请者
     * @return 是否存在被邀请
     */
    public boolean haveInviteeUser(){
        // True only once inviteeUserId is set; the invitee's client id alone does not count.
        return inviteeUserId != null;
    }

    /**
     * Checks for null first because the == with an int unboxes inviterUserId. Example:
     * inviterUserId 42 and userId 42 gives true; a null inviter gives false.
     */
    public boolean matchInviteUserId(int userId) {
        return inviterUserId != null && inviterUserId == userId;
    }
}
