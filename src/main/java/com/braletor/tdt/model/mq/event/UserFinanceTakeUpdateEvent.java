/*
 * Carries one user's withdrawal status change as a queue message and turns it into notice
 * parameters. queueName and noticeQueueKey supply the queue names, eventKey supplies the
 * financeTake scene, and receiver points at takeUserId. ignore decides whether a notice goes out,
 * and only three statuses pass. provideParams gives string-keyed values with a formatted date,
 * while provideParamBeans gives typed values plus the send time. To rebuild an event,
 * createSystemEventInstance returns an empty object, and the consumers from requireParamsDeclare
 * write into the fields of the instance they were declared on.
 */
package com.braletor.tdt.model.mq.event;

import com.braletor.framework.util.bean.VarUtil;
import com.braletor.framework.util.date.DateUtil;
import com.braletor.framework.util.log.Event5WBuilder;
import com.braletor.tdt.model.dto.message.scene.ParamBeansBuilder;
import com.braletor.tdt.model.mq.MqTranAble;
import com.braletor.tdt.model.mq.SceneParamsMapperSystemEventable;
import com.braletor.tdt.model.mq.SystemEventRequreNoticeAble;
import com.braletor.trace.model.type.TakeStatusType;
import com.braletor.trace.model.type.scene.Param;
import com.braletor.trace.model.type.scene.Scene;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/***
 * 提现状态发生变更时
 *
 */
public class UserFinanceTakeUpdateEvent extends AbstractEvent implements MqTranAble, SceneParamsMapperSystemEventable, SystemEventRequreNoticeAble{

	private static final long serialVersionUID = -2225985437207480604L;
	/**
	 * Returned by queueName; notice below is returned by noticeQueueKey.
	 */
	public static final String mqQueue = "fanout.user.finance.take.update";
	public static final String notice = "queue.user.finance.take.update.notice";
	/**
	 * Per-instance logger, used only by ignore for its debug line.
	 */
	private Logger logger = LogManager.getLogger(UserFinanceTakeUpdateEvent.class);

	public int getTakeUserId() {
		return takeUserId;
	}

	public void setTakeUserId(int takeUserId) {
		this.takeUserId = takeUserId;
	}

	public String getCause() {
		return cause;
	}

	public void setCause(String cause) {
		this.cause = cause;
	}

	public Integer getMoney() {
		return money;
	}

	public void setMoney(Integer money) {
		this.money = money;
	}

	public TakeStatusType getTakeStatus() {
		return takeStatus;
	}

	public void setTakeStatus(TakeStatusType takeStatus) {
		this.takeStatus = takeStatus;
	}

	public Date getTakeDate() {
		return takeDate;
	}

	public void setTakeDate(Date takeDate) {
		this.takeDate = takeDate;
	}

	/**
	 * 发生此信息时，客户ID等于收益ID
	 */
	private int takeUserId;
	/**
	 * A null cause is rendered as "无" in both parameter methods.
	 */
	private String cause;
	/**
	 * Passed through unformatted to both parameter outputs, so a null stays null.
	 */
	private Integer money;
	/**
	 * Must be non-null when either parameter method runs, because both call getName on it; ignore
	 * treats null as an ignored status.
	 */
	private TakeStatusType takeStatus;
	/**
	 * provideParams formats this to a seconds string, while provideParamBeans passes the Date
	 * itself.
	 */
	private Date takeDate;

	public UserFinanceTakeUpdateEvent() {
	}

	/**
	 * Argument order differs from field order: cause comes last.
	 */
	public UserFinanceTakeUpdateEvent(int takeUserId,Integer money,TakeStatusType takeStatus,Date takeDate,String cause) {
		this.takeUserId = takeUserId;
		this.cause = cause;
		this.money = money;
		this.takeDate = takeDate;
		this.takeStatus = takeStatus;
	}

	public int level() {
		return 7;
	}

	@Override
	public Integer receiver() {
		// setReceiver writes the same field, so receiver and takeUserId always agree.
		return takeUserId;
	}

	@Override
	public Scene eventKey() {
		return Scene.financeTake;
	}

	public boolean ignore() {
		// The allowed list is rebuilt on every call; a status not in it, including null, makes
		// contains return false.
		List<TakeStatusType> notices = Stream.of(TakeStatusType.paySure,TakeStatusType.refuse,TakeStatusType.userSure).collect(Collectors.toList());
		// Example: refuse is in the list, so ignore is false and the notice is kept; any other
		// status gives true and logs why.
		boolean ignore = !notices.contains(takeStatus);
		if( ignore )
			logger.debug( Event5WBuilder.todo(2,"userFinanceTakeIgnoreNotice")
				.what("用户提现时忽略:[%s]通知",takeStatus)
				.why("目前只保留三种:%s状态的通知",notices)
				);
		return ignore;
	}
	
	@Override
	public Map<String, Object> provideParams() {
		// Keys are the Param constant names; takeStatus is sent as its display name, not the enum
		// itself.
		return createParams()
		.param( Param.user.name(), takeUserId)
		.param( Param.cause.name(),VarUtil.firstNotNull(cause,"无"))
		.param( Param.money.name(), money)
		.param( Param.takeStatus.name(),takeStatus.getName())
		.param( Param.takeDate.name(),DateUtil.toSecondsString(takeDate));
	}

	@Override
	public String queueName() {
		return mqQueue;
	}

	@Override
	public ParamBeansBuilder provideParamBeans() {
		// simpleDate is the moment this builder is made, not takeDate; user goes through paramId,
		// the other values through plain param.
		return ParamBeansBuilder.build()
		.param( Param.simpleDate, new Date())
		.paramId( Param.user, takeUserId)
		.param( Param.cause,VarUtil.firstNotNull(cause,"无"))
		.param( Param.money, money)
		.param( Param.takeStatus,takeStatus.getName())
		.param( Param.takeDate,takeDate);
	}

	@Override
	public String noticeQueueKey() {
		return notice;
	}

	@Override
	public void setReceiver(int userId) {
		this.takeUserId = userId;
	}

	@Override
	public <S> void requireParamsDeclare(Map<Param, Consumer<S>> map) {
		// takeUserId gets no entry here; setReceiver is the method that writes it. Each consumer
		// converts its raw value with the matching require*Param helper.
		map.put( Param.money , (s)->{money =requireIntParam(  Param.money,s);} );
		map.put( Param.takeStatus , (s)->{takeStatus =requireEnumParam(  Param.takeStatus,TakeStatusType.class,s);} );
		map.put( Param.takeDate , (s)->{takeDate =requireDateParam(  Param.takeDate,s);} );
		map.put( Param.cause , (s)->{cause =requireStringParam(  Param.cause,s);} );
	}

	@Override
	public SceneParamsMapperSystemEventable createSystemEventInstance() {
		// Fresh instance with every field at its default, to be filled by the declared consumers.
		return new UserFinanceTakeUpdateEvent();
	}
}
