/*
 * Message payload that carries a user's id, sex, nickname and sync type to the queue named by
 * syncUser2Jg. Callers fill it through one of the constructors or the setters; queueName returns
 * that constant name for every instance, whatever the field values.
 */
package com.braletor.tdt.model.mq.event;

import com.braletor.tdt.model.mq.MqTranAble;
import com.braletor.trace.model.dbto.UserDetailDbto;
import com.braletor.trace.model.type.JiguangSyncType;

public class SyncUser2IMServerEvent extends AbstractEvent implements MqTranAble {

    private static final long serialVersionUID = -355322428074491440L;
    /**
     * Queue name that queueName returns.
     */
    public final static String syncUser2Jg = "queue.sync.user.to.im";
    /**
     * 用户ID
     */
    private Integer userId;
    /**
     * 性别
     */
    private Integer sex;
    /**
     * 昵称
     */
    private String nick;

    private JiguangSyncType jiguangSyncType;


	/**
	 * Leaves every field null.
	 */
	public SyncUser2IMServerEvent() { }

    /**
     * Sets only userId and sync type; sex and nick stay null until set.
     */
    public SyncUser2IMServerEvent(int userId, JiguangSyncType jiguangSyncType) {
        this.userId = userId;
        this.jiguangSyncType = jiguangSyncType;
    }

    /**
     * Copies sex and nick from userDetailDbto once, at construction; passing null throws
     * NullPointerException.
     */
    public SyncUser2IMServerEvent(int userId, JiguangSyncType jiguangSyncType, UserDetailDbto userDetailDbto) {
        this.userId = userId;
        this.jiguangSyncType = jiguangSyncType;
        this.sex = userDetailDbto.getSex();
        this.nick = userDetailDbto.getNick();
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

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

    public JiguangSyncType getJiguangSyncType() {
        return jiguangSyncType;
    }

    public void setJiguangSyncType(JiguangSyncType jiguangSyncType) {
        this.jiguangSyncType = jiguangSyncType;
    }
    /**
     * 指定接受MQ的队列
     */
    @Override
    public String queueName() {
        // Returns the shared constant, so all instances go to the same queue.
        return SyncUser2IMServerEvent.syncUser2Jg;
    }
}
