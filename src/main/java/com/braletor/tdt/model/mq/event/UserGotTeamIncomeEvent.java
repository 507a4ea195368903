/*
 * Records a team (经销商) income that userId earned from payUserId's purchase of goodsId. It renders
 * this as notice parameters for userId on the team-income queues. In provideParams, money is
 * converted with StringUtil.fen2yuan and suffixed with "元", level goes under teamLevel, and
 * incomeType is the team ProfitRatio name. provideParamBeans keeps money raw, puts the ProfitRatio
 * name under incomeName, and sets incomeType to the fixed label "经销商收益". Rebuilt instances get
 * money, payUserId, level and goodsId from the declared consumers, and userId via setReceiver.
 */
package com.braletor.tdt.model.mq.event;

import com.braletor.framework.util.params.MapParams;
import com.braletor.framework.util.string.StringUtil;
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
 * 用户获得经销商收益
 *
 */
public class UserGotTeamIncomeEvent extends AbstractEvent implements MqTranAble, SceneParamsMapperSystemEventable, SystemEventRequreNoticeAble{

	private static final long serialVersionUID = -7786033994257998312L;
	/**
	 * Returned by queueName; notice below is returned by noticeQueueKey.
	 */
	public static final String mqQueue = "fanout.user.got.team.income";
	public static final String notice = "queue.user.got.team.income";

	private int userId;
	/**
	 * Raw int; only provideParams converts it with fen2yuan and appends 元.
	 */
	private int money;
	private int payUserId;
	/**
	 * Feeds teamLevel and the team ProfitRatio name; level() ignores it.
	 */
	private int level;
	private int goodsId;
	
	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public int getPayUserId() {
		return payUserId;
	}

	public void setPayUserId(int payUserId) {
		this.payUserId = payUserId;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}

	public UserGotTeamIncomeEvent() {}

	/**
	 * Argument order is userId, money, payUserId, level, goodsId.
	 */
	public UserGotTeamIncomeEvent(int userId,int money, int payUserId,int level, int goodsId) {
		this.userId = userId;
		this.money = money;
		this.payUserId = payUserId;
		this.level = level;
		this.goodsId = goodsId;
	}
	
	/**
	 * Constant Level.seven value, whatever the level field holds.
	 */
	public int level() {
		return Level.seven.getVal();
	}
	
	@Override
	public Map<String, Object> provideParams() {
		// incomeType carries the team ProfitRatio name for level; buyer and goods are plain ids.
		MapParams params = createParams()
		.param( Param.user.name(), userId)
		.param( Param.buyer.name(),payUserId)
		.param( Param.goods.name(),goodsId)
		.param( Param.money.name(),StringUtil.fen2yuan(money)+"元")
		.param( Param.teamLevel.name(),level)
		.param( Param.incomeType.name(),ProfitRatio.name(ProfitStrategyType.team, level) );
		return params;
	}

	@Override
	public ParamBeansBuilder provideParamBeans() {
		// incomeName gets the ProfitRatio name from the message.scene.require helper, and
		// incomeType is fixed to "经销商收益".
		return ParamBeansBuilder.build()
				.param( Param.simpleDate, new Date())
				.paramId( Param.user, userId)
				.param( Param.buyer, payUserId)
				.param( Param.goods, goodsId)
				.param( Param.money, money)
				.param( Param.incomeName,com.braletor.tdt.model.dto.message.scene.require.ProfitRatio.name(ProfitStrategyType.team, level))
				.param( Param.incomeType,"经销商收益");
	}

	@Override
	public Integer receiver() {
		return userId;
	}

	@Override
	public Scene eventKey() {
		return Scene.gotTeamIncome;
	}

	@Override
	public String queueName() {
		return mqQueue;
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
		map.put( Param.money , s->{money =requireIntParam(  Param.money,s);} );
		// The Param.user entry fills payUserId, the buyer; the receiving userId comes only from
		// setReceiver or setUserId.
		map.put( Param.user , s->{payUserId =requireIntParam(  Param.user,s);} );
		map.put( Param.level , s->{level =requireIntParam(  Param.level,s);} );
		map.put( Param.goods , s->{goodsId =requireIntParam(  Param.goods,s);} );
	}

	@Override
	public SceneParamsMapperSystemEventable createSystemEventInstance() {
		// Empty instance, so every int field starts at 0 until its consumer or setter runs.
		return new UserGotTeamIncomeEvent();
	}
	
}
