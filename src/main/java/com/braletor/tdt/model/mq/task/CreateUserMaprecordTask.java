/*
 * Task model holding a UserMapRecordType and a user id for a user relationship record to create.
 * The event constructor forwards to the explicit one, and AbstractTask adds the current site id.
 */
package com.braletor.tdt.model.mq.task;

import com.braletor.tdt.model.mq.event.UserMaprecordUncreatedEvent;
import com.braletor.trace.model.type.UserMapRecordType;

/**
 * 创建用户关系事件任务
 * 
 * 
 */
public class CreateUserMaprecordTask extends AbstractTask {
	/**
	 * 关系类型
	 */
	private UserMapRecordType type;
	/**
	 * 用户id
	 */
	private int userId;
	public CreateUserMaprecordTask(UserMapRecordType type, int userId) {
		this.type = type;
		this.userId = userId;
	}
	/**
	 * Both constructors end in the same assignments, so a task built from an event matches one
	 * built directly from that event's type and user id.
	 */
	public CreateUserMaprecordTask(UserMaprecordUncreatedEvent event) {
		this(event.getType(),event.getUserId());
	}
	/******************************************** getter setter ************************************/
	public UserMapRecordType getType() {
		return type;
	}
	public void setType(UserMapRecordType type) {
		this.type = type;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
}
