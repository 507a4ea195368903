/*
 * Holds a snapshot of a hot score: the same user pair, behaviour, target type, counters, dates and
 * weight, but no previous score date. Values come in through the copy constructor or the setters.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.trace.model.able.HaveUserIdAble;
import com.braletor.trace.model.type.ActionBehaviourType;
import com.braletor.trace.model.type.ActionTargetType;

import java.util.Date;

@DatabaseTransformObject
public class TraceUserRelationHotScoreHistoryDbto
    extends DbtoEntity implements HaveUserIdAble {

	private static final long serialVersionUID = -36183503417824325L;

	private Integer astringeCycle;//消减周期数，距离firstDate消减的值
	
	private Date scoreDate;//评分时间
	
	private Double score;//分数
	
	private Integer times;//评分次数
	
	private Date firstDate;//起始时间
	
	private Integer passiveUserId;//被发起方
	private Integer initiateUserId;//发起方

	private ActionBehaviourType behaviour;
	
	private ActionTargetType targetType;

	private int weight;

	public Integer getAstringeCycle() {
		return astringeCycle;
	}

	public void setAstringeCycle(Integer astringeCycle) {
		this.astringeCycle = astringeCycle;
	}

	public Date getScoreDate() {
		return scoreDate;
	}

	public void setScoreDate(Date scoreDate) {
		this.scoreDate = scoreDate;
	}

	public Double getScore() {
		return score;
	}

	public void setScore(Double score) {
		this.score = score;
	}

	public Integer getTimes() {
		return times;
	}

	public void setTimes(Integer times) {
		this.times = times;
	}

	public Date getFirstDate() {
		return firstDate;
	}

	public void setFirstDate(Date firstDate) {
		this.firstDate = firstDate;
	}

	public Integer getPassiveUserId() {
		return passiveUserId;
	}

	public void setPassiveUserId(Integer passiveUserId) {
		this.passiveUserId = passiveUserId;
	}

	public Integer getInitiateUserId() {
		return initiateUserId;
	}

	public void setInitiateUserId(Integer initiateUserId) {
		this.initiateUserId = initiateUserId;
	}

	public ActionBehaviourType getBehaviour() {
		return behaviour;
	}

	public void setBehaviour(ActionBehaviourType behaviour) {
		this.behaviour = behaviour;
	}

	public ActionTargetType getTargetType() {
		return targetType;
	}

	public void setTargetType(ActionTargetType targetType) {
		this.targetType = targetType;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	/**
	 * Leaves every field null except weight, which is 0.
	 */
	public TraceUserRelationHotScoreHistoryDbto() {

	}
	/**
	 * Copies the ten fields one by one, and hotScore must be non-null. The id from DbtoEntity and
	 * the source's previousScoreDate are not copied. The getters return the source's fields
	 * directly, so both Date fields point to the same Date objects as hotScore.
	 */
	public TraceUserRelationHotScoreHistoryDbto(TraceUserRelationHotScoreDbto hotScore) {
		this.astringeCycle = hotScore.getAstringeCycle();
		this.scoreDate = hotScore.getScoreDate();
		this.score = hotScore.getScore();
		this.times = hotScore.getTimes();
		this.firstDate = hotScore.getFirstDate();
		this.passiveUserId = hotScore.getPassiveUserId();
		this.initiateUserId = hotScore.getInitiateUserId();
		this.behaviour = hotScore.getBehaviour();
		this.targetType = hotScore.getTargetType();
		this.weight = hotScore.getWeight();

	}



	@Override
	public Integer[] showUserId() {
		return new Integer[]{initiateUserId,passiveUserId};
	}
}
