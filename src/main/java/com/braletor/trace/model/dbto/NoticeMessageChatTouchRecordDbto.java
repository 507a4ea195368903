/*
 * Holds a record of a push to a user, with the push date and the client type, given as a WeChat
 * app id type.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.third.weixin.WeixinAppidType;

import java.util.Date;

@DatabaseTransformObject
public class NoticeMessageChatTouchRecordDbto extends DbtoEntity {
    private static final long serialVersionUID = -375234607038958897L;

    private Integer touchUserId;
    /**
     * The getter and setter pass this Date instance through as it is and never copy it.
     */
    private Date pushDate;
    private WeixinAppidType clientType;

    public Integer getTouchUserId() {
        return touchUserId;
    }

    public void setTouchUserId(Integer touchUserId) {
        this.touchUserId = touchUserId;
    }

    public Date getPushDate() {
        return pushDate;
    }

    public void setPushDate(Date pushDate) {
        this.pushDate = pushDate;
    }

    public WeixinAppidType getClientType() {
        return clientType;
    }

    public void setClientType(WeixinAppidType clientType) {
        this.clientType = clientType;
    }
}
