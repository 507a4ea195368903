/*
 * Describes one staged milestone of a quota: the quota and task it belongs to, the title users
 * see, the touchQuota value that reaches it, its index, a prize id, a count of users who finished
 * it, and a delete flag. Apart from plain accessors, its only logic is the null-tolerant delete
 * check, where ifNotDelete negates ifDelete.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;

import java.util.Optional;

/**
 * 这个指标的阶段性提醒
 *
 */
@DatabaseTransformObject
public class UrgeUserQuotaProgressStageDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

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

	@Updatable("对应的奖励")
	private Integer prizeId;

	/**
	 * No getter or setter here reads or writes it.
	 */
	@Insertable("完成当前指标的进度点人数")
	@Updatable("完成当前指标的进度点人数")
	private Integer finishNum;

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
	 * A null delete flag counts as not deleted.
	 */
	public boolean ifDelete() {
		return Optional.ofNullable(delete).orElse(false);
	}

	public boolean ifNotDelete() {
		return !ifDelete();
	}
}
