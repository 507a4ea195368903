/*
 * Queue event carrying an invited user's ID and invite code, sent to the fixed queue named by
 * mqQueue; it keeps its own site ID copy.
 */
package com.braletor.tdt.model.mq.event;

import com.braletor.tdt.model.mq.MqTranAble;

/**
 * 被邀请人关注微信公众号
 * 
 *
 */
public class UserInvitedSubWeixinEvent extends AbstractEvent implements MqTranAble {
	
	private static final long serialVersionUID = -8292292474802653215L;
	
	/**
	 * Set from the parent's value when the object is built; the overridden getter and setter below
	 * read and write this copy, not the parent's.
	 */
	private Integer currSiteId = super.getCurrSiteId();
	
	/** 被邀请人用户ID */
	private int userId;
	/** 邀请码 */
	private String inviteCode;

	public UserInvitedSubWeixinEvent(String inviteCode, int userId) {
		this.inviteCode = inviteCode;
		this.userId = userId;
	}
	
	@Override
	public Integer getCurrSiteId() {
		return currSiteId;
	}

	@Override
	public void setCurrSiteId(Integer currSiteId) {
		this.currSiteId = currSiteId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

	/**
	 * Every instance returns the same queue name.
	 */
	@Override
	public String queueName() {
		return mqQueue;
	}
	
	public static final String mqQueue = "event.user.invited.sub.weixin";

}
