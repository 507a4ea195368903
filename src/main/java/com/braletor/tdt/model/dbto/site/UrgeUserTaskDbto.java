/*
 * Defines a task within an activity: the activity it belongs to, the user-facing title, a name, a
 * site note, a count of users who joined, a delete flag and its order in the activity. Its own id
 * doubles as the task id, which UrgeUserJoininTaskMapperDbto.createZoreEntity reads through getId.
 * The match helpers compare ids with int arguments, showIndexOfActivity checks that
 * indexOfActivity is present, and the delete helpers treat a null flag as false.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.util.asserts.AssertUtil;

import java.util.Optional;

@DatabaseTransformObject
public class UrgeUserTaskDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = -3280860676334157776L;

	@Updatable(forbid = "这个任务所以属的活动id")
	@Insertable("这个任务所以属的活动id")
	private Integer activityId;
	
	@Insertable("用户看到的标题")
	@Updatable("用户看到的标题")
	private String userTitle;

	@Insertable("任务的名字")
	@Updatable("任务的名字")
	private String name;
	
	
	@Updatable("商家备注")
	@Insertable("商家备注")
	private String siteMarker;
	/**
	 * Stored as a plain value. Nothing in this class counts joins into it.
	 */
	@Updatable("参与任务的人数")
	@Insertable("参与任务的人数")
	private Integer joininNum;

	@Updatable("是不是删除")
	@Insertable("是不是删除")
	private Boolean delete;


	@Updatable("在活动中的顺序 ")
	@Insertable("在活动中的顺序 ")
	private Integer indexOfActivity; 

	
	public Integer getJoininNum() {
		return joininNum;
	}

	public void setJoininNum(Integer joininNum) {
		this.joininNum = joininNum;
	}


	public Integer getIndexOfActivity() {
		return indexOfActivity;
	}

	public void setIndexOfActivity(Integer taskIndexOfActivity) {
		this.indexOfActivity = taskIndexOfActivity;
	}

	public String getUserTitle() {
		return userTitle;
	}

	public void setUserTitle(String userTitle) {
		this.userTitle = userTitle;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSiteMarker() {
		return siteMarker;
	}

	public void setSiteMarker(String siteMarker) {
		this.siteMarker = siteMarker;
	}


	public Boolean getDelete() {
		return delete;
	}

	public void setDelete(Boolean delete) {
		this.delete = delete;
	}

	public Integer getActivityId() {
		return activityId;
	}

	public void setActivityId(Integer activityId) {
		this.activityId = activityId;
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
	 * Returns the inherited id, because this entity's own id is the task id.
	 */
	public Integer getTaskId() {
		return this.getId();
	}
	/**
	 * Compares the inherited id with taskId.
	 */
	public boolean matchId(int taskId) {
		return this.getId()==taskId;
	}

	/**
	 * A null activityId returns false instead of throwing on unboxing.
	 */
	public boolean matchActivityId(int activityId) {
		return this.activityId!=null&&this.activityId.intValue()==activityId;
	}

	/**
	 * Passes indexOfActivity through AssertUtil.haveParams before returning it, unlike
	 * getIndexOfActivity.
	 */
	public Integer showIndexOfActivity() {
		AssertUtil.haveParams(indexOfActivity, "必须有任务序号");
		return indexOfActivity;
	}

}
