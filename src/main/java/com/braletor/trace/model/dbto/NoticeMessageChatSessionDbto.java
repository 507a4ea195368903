/*
 * Holds a chat session between a triggering user and a triggered user, with a count of unhandled
 * items, the date and content id of the last action, and the date of the last handling. The
 * no-argument constructor leaves every field null, while the two-argument one starts a fresh
 * session.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.trace.model.able.HaveUserIdAble;

import java.util.Date;

@DatabaseTransformObject
public class NoticeMessageChatSessionDbto extends DbtoEntity implements HaveUserIdAble {
    private static final long serialVersionUID = -7174278506925243478L;

    private Integer passiveUserId;//被触发方
    private Integer initiateUserId;//触发方
    private Integer unhandleNum;//未处理数量
    private Date lastActionDate;
    private Integer lastActionContentId;
    private Date lastHandleDate;

    public NoticeMessageChatSessionDbto() { }

    /**
     * Both dates come from separate new Date() calls, so they can differ by a millisecond. The
     * count starts at 0, which makes unhandle() false until it is raised.
     */
    public NoticeMessageChatSessionDbto(Integer passiveUserId, Integer initiateUserId) {
        this.passiveUserId = passiveUserId;
        this.initiateUserId = initiateUserId;
        this.lastActionDate = new Date();
        this.lastHandleDate = new Date();
        this.unhandleNum = 0;
    }

    public Integer getPassiveUserId() {
        return passiveUserId;
    }

    public void setPassiveUserId(Integer passiveUserId) {
        this.passiveUserId = passiveUserId;
    }

    public Integer getInitiateUserId() {
        return initiateUserId;
    }

    public void setInitiateUserId(Integer initiateUserId) {
        this.initiateUserId = initiateUserId;
    }

    public Integer getUnhandleNum() {
        return unhandleNum;
    }

    public void setUnhandleNum(Integer unhandleNum) {
        this.unhandleNum = unhandleNum;
    }

    public Date getLastActionDate() {
        return lastActionDate;
    }

    public void setLastActionDate(Date lastActionDate) {
        this.lastActionDate = lastActionDate;
    }

    public Date getLastHandleDate() {
        return lastHandleDate;
    }

    public void setLastHandleDate(Date lastHandleDate) {
        this.lastHandleDate = lastHandleDate;
    }

    public Integer getLastActionContentId() {
        return lastActionContentId;
    }

    public void setLastActionContentId(Integer lastActionContentId) {
        this.lastActionContentId = lastActionContentId;
    }

    /**
     * A null count is treated as nothing pending, and only a count above zero returns true.
     */
    public boolean unhandle() {
        return unhandleNum != null && unhandleNum > 0;
    }

    /**
     * The initiating user comes first and the passive user second.
     */
    @Override
    public Integer[] showUserId() {
        return new Integer[]{initiateUserId, passiveUserId};
    }
}
