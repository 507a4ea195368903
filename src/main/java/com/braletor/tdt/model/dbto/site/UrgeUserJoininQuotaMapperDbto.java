/*
 * Holds one user's progress on one quota: the user, quota, task and activity it belongs to, the
 * goal and current counts, and the dates of joining and of the latest progress. createZoreEntity
 * starts a record at zero progress, copying the ids and goal from a UrgeUserQuotaDbto.
 * createProgressUpdate builds an entity that carries only the count, date and goal. complateGoal
 * and complateGoalRatio compare the current count with the goal to report completion and a
 * weighted share of it.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;

import java.util.Date;

/**
 * 商家做的指标，这个指标要求用户完成
 *
 */
@DatabaseTransformObject
public class UrgeUserJoininQuotaMapperDbto extends AbstractDbtoEntity {
	
	private static final long serialVersionUID = -8111126902273054948L;

	@Insertable("用户的id")
	@Updatable(forbid = "用户的id")
	private Integer userId;
	
	
	@Insertable("任务的id")
	@Updatable(forbid = "任务的id")
	private Integer quotaId;
	
	@Insertable("计划的id")
	@Updatable(forbid = "计划的id")
	private Integer taskId;
	
	@Insertable("冗余这个对应的活动id")
	@Updatable(forbid = "冗余这个对应的活动id")
	private Integer activityId;


	/**
	 * Copied from the quota's goal when the record is created, and also carried by progress
	 * updates.
	 */
	@Updatable("目标数")
	@Insertable("目标数")
	private Integer goalQuota;
	
	@Insertable("参与的时间")
	@Updatable(forbid = "参与的时间")
	private Date joininDate;
	
	/**
	 * Starts at 0 in createZoreEntity and is compared against goalQuota to judge completion.
	 */
	@Insertable("完成对应任务的数量")
	@Updatable("完成对应任务的数量")
	private Integer currentQuota;
	
	@Insertable("当前进度的时间")
	@Updatable("当前进度的时间")
	private Date currentQuotaDate;
	
	
	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getGoalQuota() {
		return goalQuota;
	}

	public void setGoalQuota(Integer goalQuota) {
		this.goalQuota = goalQuota;
	}

	public Integer getCurrentQuota() {
		return currentQuota;
	}
	

	public Date getJoininDate() {
		return joininDate;
	}

	public void setJoininDate(Date joininDate) {
		this.joininDate = joininDate;
	}

	public void setCurrentQuota(Integer currentQuota) {
		this.currentQuota = currentQuota;
	}

	public Date getCurrentQuotaDate() {
		return currentQuotaDate;
	}

	public void setCurrentQuotaDate(Date currentQuotaDate) {
		this.currentQuotaDate = currentQuotaDate;
	}

	public Integer getQuotaId() {
		return quotaId;
	}

	public void setQuotaId(Integer quotaId) {
		this.quotaId = quotaId;
	}

	public Integer getTaskId() {
		return taskId;
	}

	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}

	public Integer getActivityId() {
		return activityId;
	}

	public void setActivityId(Integer activityId) {
		this.activityId = activityId;
	}

	/**
	 * Reads the id, taskId, activityId and goalQuota from quota. The goal is unboxed into the int
	 * parameter, so a null goal or a null quota throws NullPointerException.
	 */
	public static UrgeUserJoininQuotaMapperDbto createZoreEntity(Integer userId,UrgeUserQuotaDbto quota,Date joinin) {
		return createZoreEntity(userId,quota.getId(),quota.getTaskId(),quota.getActivityId(),quota.getGoalQuota(), joinin);
	}
	
	/**
	 * Both Integers are unboxed, so a null count or goal throws NullPointerException. Reaching the
	 * goal exactly counts as complete, e.g. 5 >= 5 is true.
	 */
	public boolean complateGoal() {
		return currentQuota>=goalQuota;
	}
	/**
	 * The id is left unset, and both dates take the same joinin value, so progress starts at the
	 * moment of joining.
	 */
	public static UrgeUserJoininQuotaMapperDbto createZoreEntity(Integer userId,Integer quotaId,Integer taskId,Integer activityId,int goalQuota,Date joinin) {
		UrgeUserJoininQuotaMapperDbto entity = new UrgeUserJoininQuotaMapperDbto();
		entity.userId = userId;
		entity.quotaId = quotaId;
		entity.taskId = taskId;
		entity.activityId	=	activityId;
		entity.goalQuota = goalQuota;
		entity.currentQuota = 0;
		entity.currentQuotaDate = joinin;
		entity.joininDate = joinin;
		return entity;
	}
	/**
	 * The result is this quota's share of the total weight, scaled by completion. For example,
	 * weight 2 of 8 gives a ratio of 0.25. With 3 of 6 done, (0.25*3)/6 = 0.125. Once complete, it
	 * returns 0.25 flat, so going over the goal adds nothing. The maths is in double, so there is
	 * no integer truncation, and allWeights of 0 yields Infinity or NaN instead of throwing.
	 */
	public double complateGoalRatio(double quotaWeight,double allWeights) {
		double ratio = quotaWeight/allWeights;
		if(complateGoal()){
			return ratio;
		}
		return (ratio*currentQuota)/goalQuota;
	}
	
	/**
	 * The ids and joininDate stay null, so the entity carries only the three progress values.
	 */
	public static UrgeUserJoininQuotaMapperDbto createProgressUpdate(int currentQuota,Date currentQuotaDate,int goalQuota) {
		UrgeUserJoininQuotaMapperDbto quotaMapperDbto = new UrgeUserJoininQuotaMapperDbto();
		quotaMapperDbto.currentQuota = currentQuota;
		quotaMapperDbto.currentQuotaDate = currentQuotaDate;
		quotaMapperDbto.goalQuota = goalQuota;
		return quotaMapperDbto;
	}
	
	
	
}
