/*
 * Event telling one user that they have unhandled chats, carrying the receiver's id and a chat
 * overview DTO; it reports its fanout queue name, the haveUnhandleChat scene, level five and the
 * params built by createParams.
 */
package com.braletor.tdt.model.mq.event;

import com.braletor.tdt.model.mq.MqTranAble;
import com.braletor.tdt.model.mq.SystemEventRequreNoticeAble;
import com.braletor.trace.model.dto.ChatUnhandleOverviewDto;
import com.braletor.trace.model.type.scene.Level;
import com.braletor.trace.model.type.scene.Scene;

import java.util.Map;

public class UserHaveUnhandleChatEvent extends AbstractEvent implements MqTranAble, SystemEventRequreNoticeAble {
    private static final long serialVersionUID = 1714613736364137270L;
    /**
     * queueName returns this constant, so changing it changes the queue name that every instance
     * reports.
     */
    public static final String mqQueue = "fanout.user.have.unhandle.chat";
    private Integer receiverUserId;
    private ChatUnhandleOverviewDto chatUnhandle;

    public Integer getReceiverUserId() {
        return receiverUserId;
    }

    public void setReceiverUserId(Integer receiverUserId) {
        this.receiverUserId = receiverUserId;
    }

    public ChatUnhandleOverviewDto getChatUnhandle() {
        return chatUnhandle;
    }

    public void setChatUnhandle(ChatUnhandleOverviewDto chatUnhandle) {
        this.chatUnhandle = chatUnhandle;
    }

    public int level() {
        return Level.five.getVal();
    }

    @Override
    public Integer receiver() {
        // Same value as getReceiverUserId, so it stays null until setReceiverUserId is called.
        return this.receiverUserId;
    }

    @Override
    public Scene eventKey() {
        return Scene.haveUnhandleChat;
    }

    @Override
    public Map<String, Object> provideParams() {
        return this.createParams();
    }

    @Override
    public String queueName() {
        return mqQueue;
    }
}
