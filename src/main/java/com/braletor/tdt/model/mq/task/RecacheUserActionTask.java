/*
 * Task model naming a user action attribute type and a user id to re-cache. It is built from
 * explicit values or from a UserActionAttrUnsureEvent, and carries the site id taken from the
 * thread that creates it.
 */
package com.braletor.tdt.model.mq.task;

import com.braletor.tdt.model.mq.event.UserActionAttrUnsureEvent;
import com.braletor.trace.model.type.UserActionAttrType;

/**
 * 
 * 重新 缓存 用户动作 任务
 * 
 */
public class RecacheUserActionTask extends AbstractTask {
	/**
	 * 属性类型
	 */
	private UserActionAttrType attrType;
	/**
	 * 用户id
	 */
	private int userId;
	
	/**
	 * attrType is not checked here, so a null type reaches consumers of the task as null.
	 */
	public RecacheUserActionTask(UserActionAttrType attrType, int userId) {
		this.attrType = attrType;
		this.userId = userId;
	}
	/**
	 * Forwards the event's attribute type and user id to the main constructor, so both paths
	 * assign the fields in the same way.
	 */
	public RecacheUserActionTask(UserActionAttrUnsureEvent event) {
		this(event.getAttrType() ,event.getUserId());
	}
	/******************************************** getter setter ************************************/
	public UserActionAttrType getAttrType() {
		return attrType;
	}

	public void setAttrType(UserActionAttrType attrType) {
		this.attrType = attrType;
	}

	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
}
