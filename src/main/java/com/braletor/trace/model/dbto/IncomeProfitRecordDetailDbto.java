/*
 * Holds one line of a profit-sharing income record: who earned how much under which profit
 * strategy, from which payer, order and goods, and at what step of the sharing flow. Records sort
 * by strategy and then by flow level, and the user and goods ids are exposed as arrays through the
 * HaveUserIdAble and HaveGoodsIdAble contracts.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.trace.model.able.HaveGoodsIdAble;
import com.braletor.trace.model.able.HaveUserIdAble;
import com.braletor.trace.model.type.ProfitStrategyType;

@DatabaseTransformObject
public class IncomeProfitRecordDetailDbto extends DbtoEntity implements Comparable<IncomeProfitRecordDetailDbto>, HaveUserIdAble, HaveGoodsIdAble {
    private static final long serialVersionUID = 3423337229507118165L;
    private Integer incomeUserId;
    /**
     * The profit strategy this income came under; compareTo reads it without a null check, so it
     * must be set on any record that is sorted.
     */
    private ProfitStrategyType incomePattern;
    private Integer incomePrice;
    private Integer distributeRecordId;
    private Integer orderId;
    private  Integer goodsId;


    private Integer payUserId;
    private Integer orderPrice;

    private Integer level;//distributeRecord的level是节点关系，而流水明细这里的level是重新排序后的分销收益流程等级

    public Integer getIncomeUserId() {
        return incomeUserId;
    }

    public void setIncomeUserId(Integer incomeUserId) {
        this.incomeUserId = incomeUserId;
    }

    public ProfitStrategyType getIncomePattern() {
        return incomePattern;
    }

    public void setIncomePattern(ProfitStrategyType incomePattern) {
        this.incomePattern = incomePattern;
    }

    public Integer getIncomePrice() {
        return incomePrice;
    }

    public void setIncomePrice(Integer incomePrice) {
        this.incomePrice = incomePrice;
    }

    public Integer getDistributeRecordId() {
        return distributeRecordId;
    }

    public void setDistributeRecordId(Integer distributeRecordId) {
        this.distributeRecordId = distributeRecordId;
    }

    public Integer getPayUserId() {
        return payUserId;
    }

    public void setPayUserId(Integer payUserId) {
        this.payUserId = payUserId;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(Integer orderPrice) {
        this.orderPrice = orderPrice;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Orders first by the strategy enum's declaration order, then by level ascending, with a null
     * level counted as 0. For example, two team records with levels 2 and null give 2 - 0 = 2, so
     * the level-2 record sorts after the one with no level.
     */
    @Override
    public int compareTo(IncomeProfitRecordDetailDbto other) {
        int comp = this.incomePattern.compareTo(other.incomePattern);
        if (comp == 0) {
            comp = (this.level == null ? 0 : this.level) - (other.level == null ? 0 : other.level);
        }
        return comp;
    }

    /**
     * The earner comes first and the payer second, and either entry may be null if it was never
     * set.
     */
    @Override
    public Integer[] showUserId() {
        return new Integer[]{incomeUserId, payUserId};
    }

    public boolean matchTeam() {
        return matchIncomePattern(ProfitStrategyType.team);
    }

    public boolean matchRetail() {
        return matchIncomePattern(ProfitStrategyType.retail);
    }

    /**
     * A null argument is rejected by the assertion, while a null incomePattern on this record just
     * yields false, because equals is called on the argument.
     */
    public boolean matchIncomePattern(ProfitStrategyType strategyType) {
        AssertUtil.assertMethodRequire(strategyType,"strategyType");
        return strategyType.equals(incomePattern);
    }

    @Override
    public Integer[] showGoodsId() {
        return new Integer[]{goodsId};
    }
}
