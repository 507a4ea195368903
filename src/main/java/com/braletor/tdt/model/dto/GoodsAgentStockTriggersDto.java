/*
 * Pairs a goods id with the list of StockUserGoodsTriggerDbto entries for it. There is no logic
 * beyond the constructors and accessors. The list is stored as passed, not copied, and it may be
 * null after the no-arg constructor. toString builds a multi-line dump by reflection over both
 * fields.
 */
package com.braletor.tdt.model.dto;

import com.braletor.tdt.model.dbto.site.StockUserGoodsTriggerDbto;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 代理入库的解锁信息
 *
 */

public class GoodsAgentStockTriggersDto {

   private int goodsId;
   private List<StockUserGoodsTriggerDbto> triggers;

   public GoodsAgentStockTriggersDto() {
   }

   public GoodsAgentStockTriggersDto(int goodsId, List<StockUserGoodsTriggerDbto> triggers) {
      this.goodsId = goodsId;
      this.triggers = triggers;
   }

   public int getGoodsId() {
      return goodsId;
   }

   public void setGoodsId(int goodsId) {
      this.goodsId = goodsId;
   }

   public List<StockUserGoodsTriggerDbto> getTriggers() {
      return triggers;
   }

   public void setTriggers(List<StockUserGoodsTriggerDbto> triggers) {
      this.triggers = triggers;
   }

   @Override
   public String toString() {
      // Reflection prints every field by name. The list is shown through its own toString.
      return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
   }
}
