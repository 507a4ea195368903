/*
 * Holds one stage of a task's progress configuration: its percent point, the count of users who
 * reached it, a user-facing and a site-facing title, a site note and a delete flag. The taskId and
 * activityId fields carry @Insertable but @Updatable(forbid = ...), unlike the other fields.
 * sorterOfPercent orders stages by percent, and ifDelete/ifNotDelete read the nullable delete flag
 * as a plain boolean.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;

import java.util.Comparator;
import java.util.Optional;

/**
 * 任务进度的阶段配置
 *
 */

@DatabaseTransformObject
public class UrgeUserTaskProgressStageDbto extends AbstractDbtoEntity {

   private static final long serialVersionUID = 2169582802108450296L;
   @Insertable("任务id")
   @Updatable(forbid = "任务id")
   private Integer taskId;
   @Insertable("冗余活动的id")
   @Updatable(forbid = "冗余活动的id")
   private Integer activityId;
   @Insertable("进度百分比")
   @Updatable("进度百分比")
   private Double progressPercent;
   @Insertable("完成当前进度点人数")
   @Updatable("完成当前进度点人数")
   private Integer finishNum;
   @Insertable("用户看到的里程碑的名字")
   @Updatable("用户看到的里程碑的名字")
   private String userTitle;
   @Insertable("商家看到的里程碑的名字")
   @Updatable("商家看到的里程碑的名字")
   private String title;
   @Updatable("商家备注")
   @Insertable("商家备注")
   private String siteMarker;
   /**
    * Nullable flag; read it through ifDelete or ifNotDelete, which count null as not deleted.
    */
   @Updatable("是不是删除")
   @Insertable("是不是删除")
   private Boolean delete;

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

   public Double getProgressPercent() {
      return progressPercent;
   }

   public void setProgressPercent(Double progressPercent) {
      this.progressPercent = progressPercent;
   }

   public String getUserTitle() {
      return userTitle;
   }

   public void setUserTitle(String userTitle) {
      this.userTitle = userTitle;
   }

   public String getTitle() {
      return title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getSiteMarker() {
      return siteMarker;
   }

   public void setSiteMarker(String siteMarker) {
      this.siteMarker = siteMarker;
   }

   public Integer getFinishNum() {
      return finishNum;
   }

   public void setFinishNum(Integer finishNum) {
      this.finishNum = finishNum;
   }

   public Boolean getDelete() {
      return delete;
   }

   public void setDelete(Boolean delete) {
      this.delete = delete;
   }

   /**
    * Uses no state of this instance, so any stage can supply it. Compares by natural Double order,
    * e.g. stages at 30.0, 10.0, 60.0 sort to 10.0, 30.0, 60.0. A stage whose progressPercent is
    * null makes the comparison throw NullPointerException.
    */
   public Comparator<UrgeUserTaskProgressStageDbto> sorterOfPercent(){
      return Comparator.comparing(UrgeUserTaskProgressStageDbto::getProgressPercent);
   }

   /**
    * Null counts as false, so a stage with no delete value is treated as live.
    */
   public boolean ifDelete() {
      return Optional.ofNullable(delete).orElse(false);
   }
   public boolean ifNotDelete(){
      return !ifDelete();
   }
}
