/*
 * Carries a UserMapRecordType and a user id, along with the site id AbstractEvent reads from the
 * thread that builds it. It does not implement MqTranAble, so it names no queue of its own.
 */
package com.braletor.tdt.model.mq.event;

import com.braletor.trace.model.type.UserMapRecordType;

/**
 * 用户映射记录还没有创建
 */
public class UserMaprecordUncreatedEvent extends AbstractEvent {

	private static final long serialVersionUID = 1L;

	private UserMapRecordType type;
	private int userId;

	public UserMaprecordUncreatedEvent() {
	}

	public UserMaprecordUncreatedEvent(UserMapRecordType type, int userId) {
		this.type = type;
		this.userId = userId;
	}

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
