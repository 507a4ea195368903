/*
 * Holds a stock trigger rule that ties an event goods id to the goods id whose stock changes, with
 * a trigger quantity and an optional retail level limit. useful() combines the deprecated flag and
 * the use flag to decide whether the rule applies. showGoodsId reports both linked goods ids.
 */
package com.braletor.trace.model.dbto;

import com.braletor.trace.model.able.HaveGoodsIdAble;

/**
 * 自动出库设置
 */
public class StockUserGoodsTriggerDbto extends DbtoEntity implements HaveGoodsIdAble {


    private static final long serialVersionUID = 973433372863569009L;

    private Integer eventGoodsId;
    /**
     * 库存商品变化的goodId
     */
    private Integer triggerStockGoodsId;
    /**
     * 触发出销量
     */
    private Integer triggerStockNum;
    private Boolean useStatus;
    /**
     * 废弃
     */
    private Boolean deprecated;
    /**
     * 零售等级限制, NULL = without limit
     */
    private Integer retailLevelLimit;

    public Integer getEventGoodsId() {
        return eventGoodsId;
    }

    public void setEventGoodsId(Integer eventGoodsId) {
        this.eventGoodsId = eventGoodsId;
    }

    public Integer getTriggerStockGoodsId() {
        return triggerStockGoodsId;
    }

    public void setTriggerStockGoodsId(Integer triggerStockGoodsId) {
        this.triggerStockGoodsId = triggerStockGoodsId;
    }

    public Integer getTriggerStockNum() {
        return triggerStockNum;
    }

    public void setTriggerStockNum(Integer triggerStockNum) {
        this.triggerStockNum = triggerStockNum;
    }

    public Boolean getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(Boolean useStatus) {
        this.useStatus = useStatus;
    }

    public Integer getRetailLevelLimit() {
        return retailLevelLimit;
    }

    public void setRetailLevelLimit(Integer retailLevelLimit) {
        this.retailLevelLimit = retailLevelLimit;
    }

    public Boolean getDeprecated() {
        return deprecated;
    }

    public void setDeprecated(Boolean deprecated) {
        this.deprecated = deprecated;
    }

    public boolean isNotDeprecated(){
        // Only an explicit true marks the rule deprecated; null counts as still active.
        if (deprecated != null && deprecated) {
            return false;
        }
        return true;
    }

    public boolean useful(){
        // Requires the rule to be not deprecated and the use flag to be explicitly true:
        // deprecated null with useStatus true gives true, but useStatus null gives false even when
        // the rule is not deprecated.
        if (this.isNotDeprecated() && useStatus != null && useStatus){
            return true;
        }
        return false;
    }



    @Override
    public Integer[] showGoodsId() {
        // The event goods id comes first and the changed stock goods id second; either entry can
        // be null.
        return new Integer[]{eventGoodsId, triggerStockGoodsId};
    }
    
    
}
