/*
 * Records how one order's payment was split, keyed by order, goods and paying user. It holds team
 * and retail profit totals and counts, a score total, and flags for whether team or retail shares
 * exist. It can be built from an OrderDbto, from the four key values, or empty. In every case the
 * profit fields start null and must be filled before showCostSum is called. HaveUserIdAble exposes
 * the paying user.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.trace.model.able.HaveUserIdAble;

@DatabaseTransformObject
public class IncomeOrderDistributeRecordDbto extends DbtoEntity implements HaveUserIdAble {

    private static final long serialVersionUID = 400848619994059052L;

    private Integer orderId;

    private Integer goodsId;

    /**
     * Read by showCostSum, which unboxes it, so this field must be set before that call.
     */
    private Integer teamProfitTotal;

    /**
     * Also unboxed by showCostSum. A null value there throws NullPointerException.
     */
    private Integer retailProfitTotal;

    private Integer teamProfitCount;

    private Integer retailProfitCount;

    private Integer scoreTotal;

    private Integer payMoney;

    private Integer payUserId;

    private Boolean haveTeam;

    private Boolean haveRetail;

    // ****************************** normal getter and setter***********************************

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

    public Integer getTeamProfitTotal() {
        return teamProfitTotal;
    }

    public void setTeamProfitTotal(Integer teamProfitTotal) {
        this.teamProfitTotal = teamProfitTotal;
    }

    public Integer getRetailProfitTotal() {
        return retailProfitTotal;
    }

    public void setRetailProfitTotal(Integer retailProfitTotal) {
        this.retailProfitTotal = retailProfitTotal;
    }

    public Integer getScoreTotal() {
        return scoreTotal;
    }

    public void setScoreTotal(Integer scoreTotal) {
        this.scoreTotal = scoreTotal;
    }

    public Integer getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Integer payMoney) {
        this.payMoney = payMoney;
    }

    public Boolean getHaveTeam() {
        return haveTeam;
    }

    public void setHaveTeam(Boolean haveTeam) {
        this.haveTeam = haveTeam;
    }

    public Boolean getHaveRetail() {
        return haveRetail;
    }

    public void setHaveRetail(Boolean haveRetail) {
        this.haveRetail = haveRetail;
    }

    public Integer getTeamProfitCount() {
        return teamProfitCount;
    }

    public void setTeamProfitCount(Integer teamProfitCount) {
        this.teamProfitCount = teamProfitCount;
    }

    public Integer getRetailProfitCount() {
        return retailProfitCount;
    }

    public void setRetailProfitCount(Integer retailProfitCount) {
        this.retailProfitCount = retailProfitCount;
    }

    public Integer getPayUserId() {
        return payUserId;
    }

    public void setPayUserId(Integer payUserId) {
        this.payUserId = payUserId;
    }

    // ********************************* special method **********************************

    public int showCostSum() {
        // Adds the team and retail totals, so 300 and 200 give 500. Unboxing throws
        // NullPointerException if either total is null, and the score total is not included.
        return teamProfitTotal + retailProfitTotal;
    }

    public IncomeOrderDistributeRecordDbto(OrderDbto order) {
        // order must be present. Only its id, goods id, order price and payer are copied, and
        // getOrderPrice fills payMoney.
        AssertUtil.assertMethodRequire(order, "order");
        this.orderId = order.getId();
        this.goodsId = order.getGoodsId();
        this.payMoney = order.getOrderPrice();
        this.payUserId = order.getPayUserId();
    }

    /**
     * Sets the same four key fields as the OrderDbto constructor but does no checks, so any
     * argument may be null.
     */
    public IncomeOrderDistributeRecordDbto(Integer orderId, Integer goodsId, Integer payMoney, Integer payUserId) {
        this.orderId = orderId;
        this.goodsId = goodsId;
        this.payMoney = payMoney;
        this.payUserId = payUserId;
    }

    /**
     * Leaves every field null. Values arrive only through setters.
     */
    public IncomeOrderDistributeRecordDbto() {
    }

    @Override
    public Integer[] showUserId() {
        // HaveUserIdAble sees the paying user, as a one-element array.
        return new Integer[] { this.payUserId };
    }
}
