/*
 * Holds a stored hot score for one pair of initiating and passive users, under one behaviour and
 * target type, and updates it in place as actions arrive. countRelation moves the score from
 * scoreDate to a new date through the cooling utility. markRelation does the same and then adds
 * one to both score and times. toNextScore instead multiplies the score by the value
 * createIncrement returns. Every update path ends with scoreDate set to the new date, so the next
 * update measures from there. score and times must be non-null first, because they are unboxed.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.util.score.NewtonCoolingUtil;
import com.braletor.trace.model.able.HaveUserIdAble;
import com.braletor.trace.model.type.ActionBehaviourType;
import com.braletor.trace.model.type.ActionTargetType;

import java.util.Date;

@DatabaseTransformObject
public class TraceUserRelationHotScoreDbto
    extends DbtoEntity implements HaveUserIdAble {

	private static final long serialVersionUID = -36183503417824325L;

	private Integer astringeCycle;//消减周期数，距离firstDate消减的值
	
	private Date scoreDate;//评分时间
	
	private Date previousScoreDate;//上一次评分时间
	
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
	

	public Date getPreviousScoreDate() {
		return previousScoreDate;
	}

	public void setPreviousScoreDate(Date previousScoreDate) {
		this.previousScoreDate = previousScoreDate;
	}

	/**
	 * Cools the score from the last update to currentDate, then moves scoreDate there.
	 */
	public void countRelation(Date currentDate){
		// The cooling call reads scoreDate while it still holds the previous date, so it must run
		// before scoreDate is overwritten on the next line.
		this.score = createCooling().coolingNextScore(scoreDate,currentDate, score);
		this.scoreDate=currentDate;
	}

	public void markRelation(Date actionDate) {
		this.countRelation(actionDate);

		// This runs after countRelation, so the one point is added on top of the already cooled
		// score.
		this.times=times+1;
		this.score = score + 1;

	}
	/**
	 * A new utility is built on every call with the same configuration, so countRelation and
	 * createIncrement stay consistent.
	 */
	public static NewtonCoolingUtil createCooling(){
		return NewtonCoolingUtil.createMinute(10000);
	}

	/**
	 * Returns a separate object holding only id, times, actionDate and the utility's increment
	 * from scoreDate to actionDate. All other fields stay null, and this object is left unchanged.
	 */
	public TraceUserRelationHotScoreDbto createIncrement(Date actionDate){
		TraceUserRelationHotScoreDbto increment=new TraceUserRelationHotScoreDbto();
		increment.setTimes(this.times);
		increment.setScore(createCooling().coolingScoreIncrement(scoreDate,actionDate));
		increment.setScoreDate(actionDate);
		increment.setId(this.getId());
		return increment;
	}

	/**
	 * createIncrement must run first because it reads scoreDate before scoreDate moves to
	 * actionDate. The score is then scaled by the increment rather than cooled and raised by one.
	 */
	public void toNextScore(Date actionDate) {
		TraceUserRelationHotScoreDbto increment=createIncrement(actionDate);
		this.times+=1;
		this.scoreDate=actionDate;
		this.score=score*increment.getScore();
	}

	@Override
	public Integer[] showUserId() {
		return new Integer[]{initiateUserId,passiveUserId};
	}
}
