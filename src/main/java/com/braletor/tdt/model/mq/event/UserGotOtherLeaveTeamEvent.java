/*
 * Records that a lower member, sonUserId, left the team of userId, and turns this into notice
 * parameters for userId on the leave-team queues. The level field is a value carried with the
 * event. It is separate from level(), which always returns Level.eight. provideParams turns that
 * field into a team ProfitRatio name, while provideParamBeans passes it as a raw int. Rebuilt
 * instances get sonUserId and level from the declared consumers and userId from setReceiver.
 */
package com.braletor.tdt.model.mq.event;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dto.message.scene.ParamBeansBuilder;
import com.braletor.tdt.model.mq.MqTranAble;
import com.braletor.tdt.model.mq.SceneParamsMapperSystemEventable;
import com.braletor.tdt.model.mq.SystemEventRequreNoticeAble;
import com.braletor.tdt.model.mq.require.strategy.ProfitRatio;
import com.braletor.trace.model.type.ProfitStrategyType;
import com.braletor.trace.model.type.scene.Level;
import com.braletor.trace.model.type.scene.Param;
import com.braletor.trace.model.type.scene.Scene;

import java.util.Date;
import java.util.Map;
import java.util.function.Consumer;

/***
 * 用户团队中有下级成员离开时
 *
 */
public class UserGotOtherLeaveTeamEvent extends AbstractEvent implements MqTranAble, SceneParamsMapperSystemEventable, SystemEventRequreNoticeAble{

	private static final long serialVersionUID = -1272380150573167437L;
	/**
	 * Returned by queueName; notice below is returned by noticeQueueKey.
	 */
	public static final String mqQueue = "fanout.user.got.other.leave.team";
	public static final String notice = "queue.user.got.other.leave.team.notice";

	private int userId;
	/**
	 * Independent of level(); read only by the parameter methods and their getters.
	 */
	private int level;
	private int sonUserId;//离开团队的下级用户
	
	public UserGotOtherLeaveTeamEvent() {}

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

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * Argument order is userId, sonUserId, level.
	 */
	public UserGotOtherLeaveTeamEvent(int userId,int sonUserId, int level) {
		this.userId = userId;
		this.sonUserId = sonUserId;
		this.level = level;
	}
	
	/**
	 * Constant Level.eight value; the level field does not affect it.
	 */
	public int level() {
		return Level.eight.getVal();
	}
	
	@Override
	public Map<String, Object> provideParams() {
		// The level key holds the name that ProfitRatio.name gives for the team strategy at that
		// level, not the number.
		MapParams params = createParams()
		.param( Param.user.name(), userId)
		.param( Param.sonUser.name(),sonUserId)
		.param( Param.level.name(),ProfitRatio.name(ProfitStrategyType.team, level) );
		return params;
	}

	@Override
	public ParamBeansBuilder provideParamBeans() {
		// Only user goes through paramId; sonUser and level are plain values, with level
		// unconverted.
		return ParamBeansBuilder.build()
				.param( Param.simpleDate, new Date())
				.paramId( Param.user, userId)
				.param( Param.sonUser, sonUserId)
				.param( Param.level, level);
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
		return Scene.gotOtherLeaveTeam;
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
		// userId is not declared here; setReceiver is the method that sets it.
		map.put( Param.sonUser , s->{sonUserId = requireIntParam(  Param.sonUser,s);} );
		map.put( Param.level , s->{level = requireIntParam(  Param.level,s);} );
	}

	@Override
	public SceneParamsMapperSystemEventable createSystemEventInstance() {
		return new UserGotOtherLeaveTeamEvent();
	}

}
