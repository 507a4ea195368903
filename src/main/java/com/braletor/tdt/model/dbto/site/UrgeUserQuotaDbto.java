/*
 * Defines a quota inside a task: its task and activity, the concern it tracks, the goal count, the
 * statistics window, whether counting needs an application, its weight, a delete flag and its
 * order within the task. The if-prefixed helpers read the nullable Boolean flags and treat null as
 * false. showIndexOfTask checks that indexOfTask is present before returning it.
 * suitedStatisticsFromDate picks the start of counting from either a supplied date or the stored
 * one. UrgeUserJoininQuotaMapperDbto.createZoreEntity copies the id, taskId, activityId and goal
 * from this type.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.trace.model.type.UserActionConcernType;

import java.util.Date;
import java.util.Optional;
import java.util.function.Supplier;

/**
 * 里程碑计划
 *
 */
@DatabaseTransformObject
public class UrgeUserQuotaDbto extends AbstractDbtoEntity {
	
	private static final long serialVersionUID = 8125763538359709729L;

	@Insertable("对于主计划的id")
	@Updatable(forbid = "对于主计划的id")
	private Integer taskId;
	
	
	@Insertable("冗余这个对应的活动id")
	@Updatable(forbid = "冗余这个对应的活动id")
	private Integer activityId;


	@Updatable(forbid = "任务的关注点")
	@Insertable("任务的关注点")
	private UserActionConcernType concern;
	
	@Updatable("目标数")
	@Insertable("目标数")
	private Integer goalQuota;
	
	@Updatable("统计的开始时间")
	@Insertable("统计的开始时间")
	private Date statisticsFromDate;
	
	@Updatable("统计的结束时间")
	@Insertable("统计的结束时间")
	private Date statisticsToDate;
	
	/**
	 * Read through ifStatisticsRequireApply, where null means false. It decides the branch in
	 * suitedStatisticsFromDate.
	 */
	@Updatable("统计需要报名")
	@Insertable("统计需要报名")
	private Boolean statisticsRequireApply;
	
	@Updatable("在计划中的权重打分")
	@Insertable("在计划中的权重打分")
	private Double taskWeight;
	
	
	@Updatable("是不是删除")
	@Insertable("是不是删除")
	private Boolean delete;
	
	@Updatable("在活动中的顺序 ")
	@Insertable("在活动中的顺序 ")
	private Integer indexOfTask;

	
	
	public Integer getIndexOfTask() {
		return indexOfTask;
	}

	public void setIndexOfTask(Integer indexOfTask) {
		this.indexOfTask = indexOfTask;
	}

	/**
	 * Reads the same taskId field as getTaskId, so both accessors always return the same value.
	 */
	public Integer getMainQuotaId() {
		return taskId;
	}

	/**
	 * Writes the same field as setTaskId, so the last of the two calls wins.
	 */
	public void setMainQuotaId(Integer mainQuotaId) {
		this.taskId = mainQuotaId;
	}

	

	public UserActionConcernType getConcern() {
		return concern;
	}

	public void setConcern(UserActionConcernType concern) {
		this.concern = concern;
	}

	public Integer getGoalQuota() {
		return goalQuota;
	}

	public void setGoalQuota(Integer goalQuota) {
		this.goalQuota = goalQuota;
	}

	public Date getStatisticsFromDate() {
		return statisticsFromDate;
	}

	public void setStatisticsFromDate(Date statisticsFromDate) {
		this.statisticsFromDate = statisticsFromDate;
	}

	public Date getStatisticsToDate() {
		return statisticsToDate;
	}

	public void setStatisticsToDate(Date statisticsToDate) {
		this.statisticsToDate = statisticsToDate;
	}

	public Boolean getStatisticsRequireApply() {
		return statisticsRequireApply;
	}

	public void setStatisticsRequireApply(Boolean statisticsRequireApply) {
		this.statisticsRequireApply = statisticsRequireApply;
	}

	public Double getTaskWeight() {
		return taskWeight;
	}

	public void setTaskWeight(Double taskWeight) {
		this.taskWeight = taskWeight;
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

	public Boolean getDelete() {
		return delete;
	}

	public void setDelete(Boolean delete) {
		this.delete = delete;
	}

	/**
	 * A null delete flag counts as not deleted.
	 */
	public boolean ifDelete() {
		return Optional.ofNullable(delete).orElse(false);
	}

	public boolean ifNotDelete() {
		return !ifDelete();
	}
	
	/**
	 * A null flag counts as false, so counting falls back to statisticsFromDate.
	 */
	public boolean ifStatisticsRequireApply() {
		return Optional.ofNullable(statisticsRequireApply).orElse(false);
	}

	/**
	 * Compares the inherited id with quotaId.
	 */
	public boolean matchId(int quotaId) {
		return this.getId() == quotaId;
	}

	/**
	 * A null taskId returns false instead of throwing on unboxing.
	 */
	public boolean matchTaskId(int taskId) {
		return this.taskId!=null&&this.taskId.intValue() == taskId;
	}

	/**
	 * Passes indexOfTask through AssertUtil.haveParams before returning it, unlike getIndexOfTask.
	 */
	public Integer showIndexOfTask() {
		AssertUtil.haveParams(indexOfTask, "必须有指标序号");
		return indexOfTask;
	}

	/**
	 * The supplier is called only when an application is required, so it is evaluated lazily. For
	 * example, with statisticsRequireApply null, the result is statisticsFromDate and suiteDate is
	 * never invoked.
	 */
	public Date suitedStatisticsFromDate(Supplier<Date> suiteDate) {
		if(ifStatisticsRequireApply()){
			return suiteDate.get();
		}
		return statisticsFromDate;
	}
	
}
