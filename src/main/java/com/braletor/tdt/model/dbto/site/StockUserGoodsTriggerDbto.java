/*
 * Models a stock goods trigger row: an event goods id, a triggered stock goods id with its count,
 * a link length limit, a cause text and two flags, all marked for database transform. The flags
 * feed useful(), which folds deprecation and the use switch into one test. showGoodsId hands both
 * goods ids to callers through HaveGoodsIdAble.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.trace.model.able.HaveGoodsIdAble;
import com.braletor.trace.model.dbto.DbtoEntity;

@DatabaseTransformObject
public class StockUserGoodsTriggerDbto extends DbtoEntity implements HaveGoodsIdAble {

    private static final long serialVersionUID = 973433372863569009L;
    /**
     * The two goods ids, linkLengthLimit and cause pair Insertable require with Updatable forbid,
     * while the count and both flags use Updatable suffice instead.
     */
    @Updatable(forbid = "事件商品id")
    @Insertable(require = "事件商品id")
    private Integer eventGoodsId;
    @Updatable(forbid = "被触发商品id")
    @Insertable(require = "被触发商品id")
    private Integer triggerStockGoodsId;
    @Updatable(suffice = "被触发商品个数")
    @Insertable(require = "被触发商品个数")
    private Integer triggerStockNum;
    @Updatable(suffice = "临时使用状态开关")
    @Insertable(require = "临时使用状态开关")
    private Boolean useStatus;
    @Updatable(suffice = "是不是废弃")
    @Insertable(require = "是不是废弃")
    private Boolean deprecated;
    @Updatable(forbid = "链路长度限制")
    @Insertable(require = "链路长度限制")
    private Integer linkLengthLimit;
    @Insertable(require = "增加记录的原因")
    @Updatable(forbid = "增加记录的原因")
    private String cause;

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

    public Integer getLinkLengthLimit() {
        return linkLengthLimit;
    }

    public void setLinkLengthLimit(Integer linkLengthLimit) {
        this.linkLengthLimit = linkLengthLimit;
    }

    public Boolean getDeprecated() {
        return deprecated;
    }

    public void setDeprecated(Boolean deprecated) {
        this.deprecated = deprecated;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    /**
     * Null counts as not deprecated; the null check runs first, so the comparison never unboxes a
     * null Boolean.
     */
    public boolean ifNotDeprecated() {
        return deprecated == null || deprecated == false;
    }

    /**
     * True only when the row is not deprecated and useStatus is exactly true: deprecated null with
     * useStatus null gives false, and deprecated null with useStatus true gives true.
     */
    public boolean useful() {
        return ifNotDeprecated() && useStatus != null && useStatus;
    }

    /**
     * Returns the event goods id first, then the triggered goods id; either slot may hold null.
     */
    @Override
    public Integer[] showGoodsId() {
        return new Integer[]{eventGoodsId, triggerStockGoodsId};
    }

}
