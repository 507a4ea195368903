/*
 * Task model that copies the acquired user id, the subordinate user id and the cause from an
 * AcquisitionSubordinateTeamEvent. Before these fields are copied, the inherited constructor has
 * already recorded the thread's site id.
 */
package com.braletor.tdt.model.mq.task;

import com.braletor.tdt.model.mq.event.AcquisitionSubordinateTeamEvent;

/**
 * 收购下属队伍事件的任务模型
 */
public class AcquisitionSubordinateTeamHandleTask extends AbstractTask {
	/**
	 * 被收购的用户id
	 */
	private int		userId;
	/**
	 * 收购的下属用户id
	 */
	private int		sonUserId;
	/**
	 * 原因
	 */
	private String	cause;

	/**
	 * The values are read from the event once. A setter called later changes only this task, and
	 * the int and String fields do not follow later changes to the event.
	 */
	public AcquisitionSubordinateTeamHandleTask(AcquisitionSubordinateTeamEvent event) {
		this.userId = event.getUserId();
		this.sonUserId = event.getSonUserId();
		this.cause = event.getCause();
	}
	/**************************************************** getter && setter ****************************************************/

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getSonUserId() {
		return sonUserId;
	}

	public void setSonUserId(int sonUserId) {
		this.sonUserId = sonUserId;
	}

	public String getCause() {
		return cause;
	}

	public void setCause(String cause) {
		this.cause = cause;
	}
}
