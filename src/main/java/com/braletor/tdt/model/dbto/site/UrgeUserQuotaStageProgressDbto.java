/*
 * Holds one stage record linked to a quota id and a task id, with a title, a touch score, an
 * index, a prize id and a delete flag, read and written through plain accessors, plus null-safe
 * delete checks.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;

import java.util.Optional;

public class UrgeUserQuotaStageProgressDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * The quotaId and taskId markers carry forbid in Updatable, while the other fields pass a
	 * plain label.
	 */
	@Insertable("任务id")
	@Updatable(forbid = "任务id")
	private Integer quotaId;
	@Insertable("冗余计划的id")
	@Updatable(forbid = "冗余计划的id")
	private Integer taskId;
	@Insertable("用户看到的里程碑的名字")
	@Updatable("用户看到的里程碑的名字")
	private String userTitle;
	@Insertable("触达的分数，数值")
	@Updatable("触达的分数，数值")
	private Integer touchQuota;
	@Insertable("里程碑的序号从1开始")
	@Updatable("里程碑的序号从1开始")
	private Integer index;
	/**
	 * The prizeId field has an Updatable marker but no Insertable one, unlike the fields above.
	 */
	@Updatable("对应的奖励")
	private Integer prizeId;
	@Updatable("是不是删除")
	@Insertable("是不是删除")
	private Boolean delete;

	public String getUserTitle() {
		return userTitle;
	}

	public void setUserTitle(String userTitle) {
		this.userTitle = userTitle;
	}

	public Integer getTouchQuota() {
		return touchQuota;
	}

	public void setTouchQuota(Integer touchQuota) {
		this.touchQuota = touchQuota;
	}

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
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

	public Integer getPrizeId() {
		return prizeId;
	}

	public void setPrizeId(Integer prizeId) {
		this.prizeId = prizeId;
	}

	public Boolean getDelete() {
		return delete;
	}

	public void setDelete(Boolean delete) {
		this.delete = delete;
	}

	/**
	 * A null flag counts as not deleted, so an unset flag returns false here instead of failing on
	 * unboxing.
	 */
	public boolean ifDelete() {
		return Optional.ofNullable(this.delete).orElse(false);
	}

	/**
	 * Negates ifDelete, so a null flag gives true here, while getDelete still returns null.
	 */
	public boolean ifNotDelete() {
		return false == this.ifDelete();
	}
}
