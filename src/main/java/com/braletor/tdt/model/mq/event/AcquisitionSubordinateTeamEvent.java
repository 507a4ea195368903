/*
 * Carries a user id, a sonUserId and a cause text, along with the site id AbstractEvent reads from
 * the thread that builds it.
 */
package com.braletor.tdt.model.mq.event;


/**
 * 获得下级经销商
 */
public class AcquisitionSubordinateTeamEvent extends AbstractEvent {

	private static final long serialVersionUID = 1L;

	private int userId;
	private int sonUserId;
	private String cause;

	/**
	 * This constructor still runs AbstractEvent's constructor, so it reads the thread's site id;
	 * the ints stay 0 and cause stays null until set.
	 */
	public AcquisitionSubordinateTeamEvent() {
	}

	public AcquisitionSubordinateTeamEvent(int userId, int sonUserId, String cause) {
		this.userId = userId;
		this.sonUserId = sonUserId;
		this.cause = cause;
	}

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
