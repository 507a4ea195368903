/*
 * Records one use of stock for an order: which goods, whose stock and which stock source was drawn
 * on, the user it served, and the money amounts involved. asSiteStock switches the record to site
 * stock by zeroing the owner and stock ids. showUserId and showGoodsId expose the ids through the
 * HaveUserIdAble and HaveGoodsIdAble interfaces.
 */
package com.braletor.trace.model.dbto;

import com.braletor.trace.model.able.HaveGoodsIdAble;
import com.braletor.trace.model.able.HaveUserIdAble;

/**
 * 库存使用记录
 */
public class StockUserGoodsUseRecordDbto extends DbtoEntity implements HaveUserIdAble, HaveGoodsIdAble {

    private static final long serialVersionUID = -3944423819886817063L;

    /**
     * 商品id
     */
    private Integer goodsId;

    /**
     * 拥有该库存用户
     */
    private Integer ownerUserId;
    /**
     * 使用的库存来源id, 0= site
     */
    private Integer stockId;
    /**
     * 使用库存用户
     */
    private Integer useForUserId;
    /**
     * 使用的订单
     */
    private Integer goodsOrderId;
    /**
     * 邀请支出金额
     */
    private Integer inviteCost;
    /**
     * 出单价格
     */
    private Integer salesMoney;

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getOwnerUserId() {
        return ownerUserId;
    }

    public void setOwnerUserId(Integer ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public Integer getStockId() {
        return stockId;
    }

    public void setStockId(Integer stockId) {
        this.stockId = stockId;
    }

    public Integer getUseForUserId() {
        return useForUserId;
    }

    public void setUseForUserId(Integer useForUserId) {
        this.useForUserId = useForUserId;
    }

    public Integer getGoodsOrderId() {
        return goodsOrderId;
    }

    public void setGoodsOrderId(Integer goodsOrderId) {
        this.goodsOrderId = goodsOrderId;
    }

    public Integer getInviteCost() {
        return inviteCost;
    }

    public void setInviteCost(Integer inviteCost) {
        this.inviteCost = inviteCost;
    }

    public Integer getSalesMoney() {
        return salesMoney;
    }

    public void setSalesMoney(Integer salesMoney) {
        this.salesMoney = salesMoney;
    }

    /**
     * 设置为使用站点库存
     */
    public void asSiteStock(){
        // Zero in both ids marks the stock as coming from the site rather than a user, matching
        // the stockId convention above; it overwrites any owner already set, and a later
        // setOwnerUserId or setStockId call would undo it.
        this.ownerUserId = 0;
        this.stockId = 0;
    }

    @Override
    public Integer[] showUserId() {
        // The served user comes first and the stock owner second; after asSiteStock the second
        // entry is 0, and either entry is null when unset.
        return new Integer[]{useForUserId, ownerUserId};
    }

    @Override
    public Integer[] showGoodsId() {
        // Always exactly one element, which is null when goodsId is unset.
        return new Integer[]{goodsId};
    }
}
