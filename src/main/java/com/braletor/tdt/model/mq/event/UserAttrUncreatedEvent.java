/*
 * Carries a UserAttrType and a user id, along with the site id read from the thread that builds
 * it. As an MqTranAble, it names its own destination queue.
 */
package com.braletor.tdt.model.mq.event;

import com.braletor.tdt.model.mq.MqTranAble;
import com.braletor.tdt.model.mq.QueueType;
import com.braletor.trace.model.type.UserAttrType;

/**
 * 用户属性还没有创建
 */
public class UserAttrUncreatedEvent extends AbstractEvent implements MqTranAble {

	private static final long serialVersionUID = 1L;

	private UserAttrType type;
	private int userId;

	public UserAttrUncreatedEvent() {
	}

	public UserAttrUncreatedEvent(UserAttrType type, int userId) {
		this.type = type;
		this.userId = userId;
	}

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

	@Override
	public String queueName() {
		// The destination comes from QueueType.eventUserAttrUncreate rather than from the event's
		// fields, so every instance goes to the same queue.
		return QueueType.eventUserAttrUncreate.queue();
	}
}
