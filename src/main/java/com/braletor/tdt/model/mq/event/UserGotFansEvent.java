/*
 * Records that one user (the idol) gained a fan, and renders it as notice parameters and as a
 * queue message on the got-fans queues. The referral source is held in one of three optional
 * fields, and each three-argument constructor sets one of them. Both parameter methods pick the
 * first present source: channel, then the first user in the referral chain, then cause, then the
 * default "自然流量". The event also names the idol for team-upgrade rechecks and reports fansCount as
 * the concern it affects. Rebuilt instances fill only fansUserId and cause through
 * requireParamsDeclare, and the receiver through setReceiver.
 */
package com.braletor.tdt.model.mq.event;

import com.braletor.framework.util.bean.VarUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dto.message.scene.ParamBeansBuilder;
import com.braletor.tdt.model.mq.MqTranAble;
import com.braletor.tdt.model.mq.SceneParamsMapperSystemEventable;
import com.braletor.tdt.model.mq.SystemEventRequreNoticeAble;
import com.braletor.tdt.model.mq.event.type.UserReachTeamUpgradeRecheckEvent;
import com.braletor.tdt.model.mq.require.invite.Invite;
import com.braletor.tdt.model.mq.require.user.User;
import com.braletor.trace.model.type.ConcernType;
import com.braletor.trace.model.type.scene.Param;
import com.braletor.trace.model.type.scene.Scene;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/***
 * 用户获得粉丝数量
 *
 */
public class UserGotFansEvent extends AbstractEvent implements MqTranAble, SystemEventRequreNoticeAble, SceneParamsMapperSystemEventable, UserReachTeamUpgradeRecheckEvent{

	private static final long serialVersionUID = -1272380150573167437L;
	/**
	 * Returned by queueName; notice below is returned by noticeQueueKey.
	 */
	public static final String mqQueue = "fanout.user.got.fans";
	public static final String notice = "queue.user.got.fans.notice";

	private int userId;
	private int fansUserId;
	/**
	 * Highest-priority referral source; when set, the inviteChannel value comes from Invite.name
	 * with the idol's id.
	 */
	private Integer refererChannel;
	private String cause;
	/**
	 * Only element 0 is read; an empty list falls through to cause as if it were null.
	 */
	private List<Integer> refererUserLink;
	
	public UserGotFansEvent() {}

	/**
	 * Sets cause, which is used only when there is neither a channel nor a non-empty link.
	 */
	public UserGotFansEvent(int userId,int fansUserId, String cause) {
		this.userId = userId;
		this.fansUserId = fansUserId;
		this.cause = cause;
	}
	
	public UserGotFansEvent(int userId,int fansUserId, List<Integer> refererUserLink) {
		this.userId = userId;
		this.fansUserId = fansUserId;
		this.refererUserLink = refererUserLink;
	}
	

	public UserGotFansEvent(int userId,int fansUserId, Integer refererChannel) {
		this.userId = userId;
		this.fansUserId = fansUserId;
		this.refererChannel = refererChannel;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getFansUserId() {
		return fansUserId;
	}

	public void setFansUserId(int fansUserId) {
		this.fansUserId = fansUserId;
	}

	public Integer getRefererChannel() {
		return refererChannel;
	}

	public void setRefererChannel(Integer refererChannel) {
		this.refererChannel = refererChannel;
	}

	public List<Integer> getRefererUserLink() {
		return refererUserLink;
	}

	public void setRefererUserLink(List<Integer> refererUserLink) {
		this.refererUserLink = refererUserLink;
	}

	public String getCause() {
		return cause;
	}

	public void setCause(String cause) {
		this.cause = cause;
	}

	/**
	 * Fixed at 3 for every instance, no matter which fields are set.
	 */
	public int level() {
		return 3;
	}
	
	@Override
	public Map<String, Object> provideParams() {
		MapParams params = createParams()
		.param( Param.idol.name(), userId)
		.param( Param.fans.name(),fansUserId);
		// Example: channel null and link [15, 9] gives inviteChannel = User.nickNumber(15);
		// channel null and link empty gives cause, or "自然流量" if cause is null too.
		if( this.refererChannel!=null ){
			params.param( Param.inviteChannel.name(),Invite.name(userId, refererChannel));
		} else if( this.refererUserLink != null && refererUserLink.size() > 0 ){
			params.param( Param.inviteChannel.name(),User.nickNumber(refererUserLink.get(0)));
		} else {
			params.param( Param.inviteChannel.name(),VarUtil.firstNotNull( cause ,"自然流量"));
		}
		return params;
	}

	@Override
	public ParamBeansBuilder provideParamBeans() {
		// Follows the same precedence as provideParams, but uses the message.scene.require
		// helpers; Invite.name here gets "未知" as a fallback argument, and the idol is keyed as
		// user through paramId, not as idol.
		ParamBeansBuilder params = ParamBeansBuilder.build()
		.param( Param.simpleDate, new Date())
		.paramId( Param.user, userId)
		.paramId( Param.fans,fansUserId);
		if( this.refererChannel!=null ){
			params.param( Param.inviteChannel,com.braletor.tdt.model.dto.message.scene.require.Invite.name(userId, refererChannel,"未知"));
		} else if( this.refererUserLink != null && refererUserLink.size() > 0 ){
			params.param( Param.inviteChannel,com.braletor.tdt.model.dto.message.scene.require.User.nickNumber(refererUserLink.get(0)));
		} else {
			params.param( Param.inviteChannel,VarUtil.firstNotNull( cause ,"自然流量"));
		}
		return params;
	}
	
	@Override
	public Integer receiver() {
		return userId;
	}

	@Override
	public String queueName() {
		return mqQueue;
	}

	@Override
	public Scene eventKey() {
		return Scene.gotFans;
	}
	
	/**
	 * The user whose team upgrade is rechecked is the idol, the same one who receives the notice.
	 */
	@Override
	public Integer tocheckTeamUpgradeUserId() {
		return userId;
	}

	@Override
	public ConcernType[] effectGrowConcerns() {
		// Returns a new one-element array on each call.
		return new ConcernType[]{ConcernType.fansCount};
	}

	@Override
	public String noticeQueueKey() {
		return notice;
	}

	@Override
	public void setReceiver(int userId) {
		this.userId = userId;
	}

	@Override
	public <S> void requireParamsDeclare(Map<Param, Consumer<S>> map) {
		// Neither referral field is declared, so a rebuilt instance always resolves inviteChannel
		// from cause or the default.
		map.put( Param.fans , s->{fansUserId = requireIntParam(  Param.fans,s);} );
		map.put( Param.cause , s->{cause = requireStringParam(  Param.cause,s);} );
	}

	@Override
	public SceneParamsMapperSystemEventable createSystemEventInstance() {
		return new UserGotFansEvent();
	}
	
}
