/*
 * Holds one chat message between a sender and a receiver, with its content type, handling status,
 * a server message id and a client-side uuid. createNewMessage builds a new message with its
 * status and id already set, sorterOfMessageUpper orders messages by that id, and a static helper
 * describes which direction a paged query runs from an offset message.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.util.date.DateUtil;
import com.braletor.framework.util.generic.define.OptionalString;
import com.braletor.trace.model.able.HaveUserIdAble;
import com.braletor.trace.model.type.ChatContentStatusType;
import com.braletor.trace.model.type.ChatContentType;

import java.util.Comparator;
import java.util.Date;

import org.apache.commons.lang3.RandomStringUtils;

@DatabaseTransformObject
public class NoticeMessageChatContentDbto extends DbtoEntity implements HaveUserIdAble {
    private static final long serialVersionUID = -4112948849195024428L;

    /**
     * Compares messageId as a String, so the order is lexicographic and not numeric. A message
     * whose messageId is null throws NullPointerException when it is compared.
     */
    public static Comparator<NoticeMessageChatContentDbto> sorterOfMessageUpper() {
        return Comparator.comparing(NoticeMessageChatContentDbto::getMessageId);
    }

    /**
     * Builds a readable paging description. With directionBefore true and offset "abc", the result
     * is "以[abc(不包含本身)]为起点列出更加老(早于起点)的数据"; with no offset the prefix becomes "无起点".
     */
    public static String messageArrayDirectionOffsetUpperDescribe(boolean directionBefore, OptionalString offsetMessageIdOptional) {
        String offsetDescribe = offsetMessageIdOptional.out().map(message -> "以[" + message + "(不包含本身)]为起点").orElse("无起点");
        return String.format("%s列出%s的数据", offsetDescribe, directionBefore ? "更加老(早于起点)" : "更加新(晚于起点)");
    }

    private Integer senderUserId;
    private Integer acceptUserId;
    private ChatContentType type;
    private ChatContentStatusType status;
    private String messageId;
    private String clientUuid;
    private String content;

    public Integer getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(Integer senderUserId) {
        this.senderUserId = senderUserId;
    }

    public Integer getAcceptUserId() {
        return acceptUserId;
    }

    public void setAcceptUserId(Integer acceptUserId) {
        this.acceptUserId = acceptUserId;
    }

    public ChatContentType getType() {
        return type;
    }

    public void setType(ChatContentType type) {
        this.type = type;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public ChatContentStatusType getStatus() {
        return status;
    }

    public void setStatus(ChatContentStatusType status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getClientUuid() {
        return clientUuid;
    }

    public void setClientUuid(String clientUuid) {
        this.clientUuid = clientUuid;
    }

    /**
     * The id is the numeric millisecond form of the current time from DateUtil followed by 10
     * random decimal digits. Status starts as unhandle, and the sender, receiver, type and content
     * are left null for the caller to fill in.
     */
    public static NoticeMessageChatContentDbto createNewMessage() {
        NoticeMessageChatContentDbto message = new NoticeMessageChatContentDbto();
        message.setStatus(ChatContentStatusType.unhandle);
        String messageId = DateUtil.toMilSecondsNumeric(new Date()) + RandomStringUtils.randomNumeric(10);
        message.setMessageId(messageId);
        return message;
    }

    /**
     * The receiver comes first and the sender second.
     */
    @Override
    public Integer[] showUserId() {
        return new Integer[]{acceptUserId, senderUserId};
    }
}
