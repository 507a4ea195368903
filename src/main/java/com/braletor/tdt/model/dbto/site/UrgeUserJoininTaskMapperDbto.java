/*
 * Records one user joining a task: the user, task, activity, how they applied, the join date, and
 * a double progress value with its status and date. createZoreEntity builds the starting record
 * with progress 0 and status apply. createProgressUpdate builds an entity holding only progress,
 * date and a status derived from that progress. ifHaveDone and ifNotHaveDone test whether the
 * status is done.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.tdt.model.type.urge.TaskQuotaJoininWayType;
import com.braletor.tdt.model.type.urge.TaskQuotaProgressStatusType;

import java.util.Date;

/**
 * 用户参与活动的映射
 *
 */
@DatabaseTransformObject
public class UrgeUserJoininTaskMapperDbto extends AbstractDbtoEntity {
	
	private static final long serialVersionUID = -8111126902273054948L;

	@Insertable("用户的id")
	@Updatable(forbid = "用户的id")
	private Integer userId;
	
	
	@Insertable("计划的id")
	@Updatable(forbid = "计划的id")
	private Integer taskId;
	
	@Insertable("冗余这个对应的活动id")
	@Updatable(forbid = "冗余这个对应的活动id")
	private Integer activityId;

	@Insertable("报名的方式")
	@Updatable(forbid = "报名的方式")
	private TaskQuotaJoininWayType applyType;
	
	@Insertable("参与的时间")
	@Updatable(forbid = "参与的时间")
	private Date joininDate;
	
	/**
	 * Starts at 0 in createZoreEntity. Through createProgressUpdate it also sets progressStatus.
	 */
	@Insertable("完成对应计划的进度")
	@Updatable("完成对应计划的进度")
	private Double progress;
	
	/**
	 * setProgress does not touch this field, so changing progress through the setter alone leaves
	 * the status stale.
	 */
	@Insertable("完成对应计划的状态")
	@Updatable("完成对应计划的状态")
	private TaskQuotaProgressStatusType progressStatus;
	
	@Insertable("当前进度的时间")
	@Updatable("当前进度的时间")
	private Date progressDate;
	
	
	
	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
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

	public TaskQuotaJoininWayType getApplyType() {
		return applyType;
	}

	public void setApplyType(TaskQuotaJoininWayType applyType) {
		this.applyType = applyType;
	}

	public Double getProgress() {
		return progress;
	}

	public void setProgress(Double progress) {
		this.progress = progress;
	}

	public Date getProgressDate() {
		return progressDate;
	}

	public void setProgressDate(Date progressDate) {
		this.progressDate = progressDate;
	}

	public Date getJoininDate() {
		return joininDate;
	}

	public void setJoininDate(Date joininDate) {
		this.joininDate = joininDate;
	}

	public TaskQuotaProgressStatusType getProgressStatus() {
		return progressStatus;
	}

	public void setProgressStatus(TaskQuotaProgressStatusType progressStatus) {
		this.progressStatus = progressStatus;
	}

	/**
	 * The status comes from TaskQuotaProgressStatusType.findMatchStatus on the same progress
	 * value, so the two always agree in an entity built here. The ids stay null.
	 */
	public static UrgeUserJoininTaskMapperDbto createProgressUpdate(double progress,Date operateDate) {
		UrgeUserJoininTaskMapperDbto mapper = new UrgeUserJoininTaskMapperDbto();
		mapper.setProgress(progress);
		mapper.setProgressDate(operateDate);
		mapper.progressStatus = TaskQuotaProgressStatusType.findMatchStatus(progress);
		return mapper;
	}
	
	/**
	 * Takes taskId from task.getId(), so a null task throws NullPointerException. activityId and
	 * applyType are not set here and stay null.
	 */
	public static UrgeUserJoininTaskMapperDbto createZoreEntity(Integer userId,UrgeUserTaskDbto task,Date joinin) {
		UrgeUserJoininTaskMapperDbto entity = new UrgeUserJoininTaskMapperDbto();
		entity.userId = userId;
		entity.joininDate = joinin;
		entity.taskId = task.getId();
		entity.progress = 0D;
		entity.progressDate = joinin;
		entity.progressStatus = TaskQuotaProgressStatusType.apply;
		return entity;
	}

	/**
	 * A null status counts as not done, because ifHaveDone returns false for it.
	 */
	public boolean ifNotHaveDone() {
		return !ifHaveDone();
	}
	
	/**
	 * Calling equals on the constant means a null progressStatus returns false instead of
	 * throwing.
	 */
	public boolean ifHaveDone() {
		return TaskQuotaProgressStatusType.done.equals(progressStatus);
	}
}
