/*
 * Carries a UserActionAttrType and a user id, along with the site id AbstractEvent reads from the
 * thread that builds it.
 */
package com.braletor.tdt.model.mq.event;

import com.braletor.trace.model.type.UserActionAttrType;

/**
 * 用户行为属性需要重新确认
 */
public class UserActionAttrUnsureEvent extends AbstractEvent {

	private static final long serialVersionUID = 1L;

	private UserActionAttrType attrType;
	private int userId;

	/**
	 * Leaves attrType null and userId at 0 until the setters run.
	 */
	public UserActionAttrUnsureEvent() {
	}

	public UserActionAttrUnsureEvent(UserActionAttrType attrType, int userId) {
		this.attrType = attrType;
		this.userId = userId;
	}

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
