/*
 * Records one use of a stock item: owner and stock ids, the user it was used for, order, goods and
 * distribution ids, and money figures. countBackMoney derives backMoney from salesMoney and
 * inviteCost and stores it, and asSiteStock zeroes the owner and stock ids. The two show methods
 * expose user and goods ids through HaveUserIdAble and HaveGoodsIdAble.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.trace.model.able.HaveGoodsIdAble;
import com.braletor.trace.model.able.HaveUserIdAble;
import com.braletor.trace.model.dbto.DbtoEntity;

@DatabaseTransformObject
public class StockUserGoodsUseRecordDbto extends DbtoEntity implements HaveUserIdAble, HaveGoodsIdAble {

    private static final long serialVersionUID = -3944423819886817063L;
    /**
     * Only ownerUserId and stockId carry write annotations, each pairing Insertable require with
     * Updatable forbid; the fields from useForUserId down carry none.
     */
    @Insertable(require = "佣有者的id")
    @Updatable(forbid = "佣有者的id")
    private Integer ownerUserId;
    @Insertable(require = "对应的库存id")
    @Updatable(forbid = "对应的库存id")
    private Integer stockId;
    private Integer useForUserId;
    private Integer goodsOrderId;
    private Integer goodsId;
    private Integer distributeRecordId;
    private Integer inviteCost;
    private Integer salesMoney;
    private Integer backMoney;
    private Integer buyNum;

    public Integer getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }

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

    public Integer getBackMoney() {
        return backMoney;
    }

    public void setBackMoney(Integer backMoney) {
        this.backMoney = backMoney;
    }

    public Integer getDistributeRecordId() {
        return distributeRecordId;
    }

    public void setDistributeRecordId(Integer distributeRecordId) {
        this.distributeRecordId = distributeRecordId;
    }

    /**
     * Overwrites backMoney with salesMoney minus inviteCost and returns it. For example, 1000 and
     * 150 give 850, and a cost above the sales yields a negative value.
     */
    public int countBackMoney() {
        // Both checks sit before the subtraction because it unboxes the two Integers; the record
        // itself is formatted into each message.
        AssertUtil.assertNotFatal(salesMoney != null, Status.Logic.def,
                "计算回款时库存使用记录的salesMoney销售额不能为空%s",this);
        AssertUtil.assertNotFatal(inviteCost != null, Status.Logic.def,
                "计算回款时库存使用记录的inviteCost推广佣金不能为空%s",this);
        backMoney = salesMoney - inviteCost;
        return backMoney;
    }

    /**
     * Sets ownerUserId and stockId to 0 in place; all other fields keep their values.
     */
    public void asSiteStock() {
        ownerUserId = 0;
        stockId = 0;
    }

    /**
     * Returns useForUserId first, then ownerUserId, without dropping nulls.
     */
    @Override
    public Integer[] showUserId() {
        return new Integer[]{useForUserId, ownerUserId};
    }

    /**
     * Returns a single-element array holding goodsId, which may be null.
     */
    @Override
    public Integer[] showGoodsId() {
        return new Integer[]{goodsId};
    }
}
