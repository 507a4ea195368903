/*
 * Task model naming a user attribute type and a user id to create. It can be built from explicit
 * values or from a UserAttrUncreatedEvent, whose constructor delegates to the two-argument one.
 */
package com.braletor.tdt.model.mq.task;

import com.braletor.tdt.model.mq.event.UserAttrUncreatedEvent;
import com.braletor.trace.model.type.UserAttrType;

/**
 * 创建 用户属性任务
 * 
 */
public class CreateUserAttrTask extends AbstractTask {

	private UserAttrType type;

	private int userId;
	public CreateUserAttrTask(UserAttrType type, int userId) {
		this.type = type;
		this.userId = userId;
	}
	/**
	 * Delegating with this(...) keeps all field assignment in one constructor, and the site id is
	 * still captured once, through the superclass.
	 */
	public CreateUserAttrTask(UserAttrUncreatedEvent event) {
		this(event.getType(),event.getUserId());
	}
	/******************************************** getter setter ************************************/
	public UserAttrType getType() {
		return type;
	}
	public void setType(UserAttrType type) {
		this.type = type;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
}
