/*
 * Groups the bind and unbind records that belong to one task id. The Map.Entry constructor fits a
 * map keyed by task id, taking the key as taskId and the value as the records. showUserId hands
 * the records to HaveUserIdAble.showDistinctSortUserId and returns the result as an array. A null
 * record list gives an empty array.
 */
package com.braletor.tdt.model.dto;

import com.braletor.tdt.model.dbto.site.StockUserBackTokeoutRecordDbto;
import com.braletor.trace.model.able.HaveUserIdAble;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 绑定解绑的任务记录
 *
 */

public class BackTokeoutTaskRecordsDto implements HaveUserIdAble {

   // 绑定解绑的任务id
   private int taskId;
   // 相关绑定解绑任务记录
   private List<StockUserBackTokeoutRecordDbto> records;

   public BackTokeoutTaskRecordsDto() {
   }
   /**
    * The Integer key is unboxed to int, so an entry with a null key throws NullPointerException.
    */
   public BackTokeoutTaskRecordsDto(Map.Entry<Integer,List<StockUserBackTokeoutRecordDbto>> entry) {
      this(entry.getKey(),entry.getValue());
   }

   public BackTokeoutTaskRecordsDto(int taskId, List<StockUserBackTokeoutRecordDbto> records) {
      this.taskId = taskId;
      this.records = records;
   }

   public int getTaskId() {
      return taskId;
   }

   public void setTaskId(int taskId) {
      this.taskId = taskId;
   }

   public List<StockUserBackTokeoutRecordDbto> getRecords() {
      return records;
   }

   public void setRecords(List<StockUserBackTokeoutRecordDbto> records) {
      this.records = records;
   }

   @Override
   public String toString() {
      return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
   }

   @Override
   public Integer[] showUserId() {
      // Guards against the no-arg constructor or setRecords(null), so that callers get an empty
      // array instead of a failure.
      if (records == null) {
         return new Integer[0];
      }
      // The zero-length array only fixes the element type; toArray allocates an array of the right
      // size.
      return HaveUserIdAble.showDistinctSortUserId(records)
            .toArray(new Integer[]{});
   }
}
