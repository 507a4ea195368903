/*
 * Holds a snapshot of one template sync task's progress: the task id, the target number of users,
 * the elapsed time, completion in permille and the remaining time. Nothing here computes or checks
 * these values. The caller fills each one through its setter, and any field left unset stays null.
 */
package com.braletor.tdt.model.dto;

/**
 * 服务号模板同步任务的进度
 *
 */

public class ServerTemplateSyncTaskProgressDto {
   private Integer taskId;
   // 目标人数
   private Integer targetSyncNum;
   // 已用时间
   private Integer runTime;
   // 完成千分比 950 /1000
   private Integer finishPermillage;
   // 剩余时间
   private Integer surplusTime;

   public Integer getTaskId() {
      return taskId;
   }

   public void setTaskId(Integer taskId) {
      this.taskId = taskId;
   }

   public Integer getTargetSyncNum() {
      return targetSyncNum;
   }

   public void setTargetSyncNum(Integer targetSyncNum) {
      this.targetSyncNum = targetSyncNum;
   }

   public Integer getRunTime() {
      return runTime;
   }

   public void setRunTime(Integer runTime) {
      this.runTime = runTime;
   }

   /**
    * Permille, not percent: 950 means 95.0% done. No range is enforced here.
    */
   public Integer getFinishPermillage() {
      return finishPermillage;
   }

   public void setFinishPermillage(Integer finishPermillage) {
      this.finishPermillage = finishPermillage;
   }

   public Integer getSurplusTime() {
      return surplusTime;
   }

   public void setSurplusTime(Integer surplusTime) {
      this.surplusTime = surplusTime;
   }
}
