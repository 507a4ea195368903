/*
 * Carries one paid order between the database and the rebate logic. A constructor or the setters
 * fill in the goods, buyer, salesman, mall order number, pay date and rebate status.
 * haveRebateTries combines the other-user marker with the rebate status to say whether a rebate
 * can still be attempted. showUserId and showGoodsId expose the referenced ids as arrays, for code
 * that works through the HaveUserIdAble and HaveGoodsIdAble interfaces.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.trace.model.able.HaveGoodsIdAble;
import com.braletor.trace.model.able.HaveUserIdAble;
import com.braletor.trace.model.type.OrderRebateStatusType;

import java.util.Date;

@DatabaseTransformObject
public class OrderDbto extends DbtoEntity implements HaveUserIdAble,HaveGoodsIdAble {

    private static final long serialVersionUID = -7452600847426374018L;

    /**
     * 商品id
     */
    private Integer goodsId;

    /**
     * 订单价格
     */
    @Insertable(require = "订单金额")
    private Integer orderPrice;

    /**
     * 购买的数量
     */
    private Integer buyNum;

    /**
     * 付款的用户id
     */
    @Insertable(require = "付款的用户id")
    private Integer payUserId;

    /**
     * 业务员用户id
     */
    private Integer salesmanUserId;

    /**
     * 商城对应的订单编号
     */
    @Insertable(require = "商城对应的订单id")
    private String mallOrderNo;

    /**
     * 订单的json数据
     */
    private String jsonDetail;

    /**
     * 订单发生时的商品快照
     */
    private String goodsSnapshot;

    /**
     * 付款时间
     */
    private Date payDate;

    /**
     * 订单返利的状态
     */
    private OrderRebateStatusType rebateStatus;

    /**
     * 如果该订单被别人使用，那么记录使用者的用户id
     */
    private Integer useStackUserId;

    public OrderDbto() {
    }

    /**
     * Sets the seven values a new order is created with, while salesmanUserId, jsonDetail,
     * goodsSnapshot and useStackUserId stay null until set separately. buyNum is the last argument
     * even though it sits beside orderPrice among the fields, and several neighbouring arguments
     * are all Integer, so a positional mix-up compiles silently.
     */
    public OrderDbto(Integer goodsId, Integer orderPrice, Integer payUserId, String mallOrderNo, Date payDate,
                     OrderRebateStatusType rebateStatus,Integer buyNum) {
        this.goodsId = goodsId;
        this.orderPrice = orderPrice;
        this.payUserId = payUserId;
        this.mallOrderNo = mallOrderNo;
        this.payDate = payDate;
        this.rebateStatus = rebateStatus;
        this.buyNum=buyNum;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(Integer orderPrice) {
        this.orderPrice = orderPrice;
    }

    public Integer getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }

    public Integer getPayUserId() {
        return payUserId;
    }

    public void setPayUserId(Integer payUserId) {
        this.payUserId = payUserId;
    }

    public String getMallOrderNo() {
        return mallOrderNo;
    }

    public void setMallOrderNo(String mallOrderNo) {
        this.mallOrderNo = mallOrderNo;
    }

    public String getJsonDetail() {
        return jsonDetail;
    }

    public void setJsonDetail(String jsonDetail) {
        this.jsonDetail = jsonDetail;
    }

    public Date getPayDate() {
        return payDate;
    }

    public void setPayDate(Date payDate) {
        this.payDate = payDate;
    }

    public String getGoodsSnapshot() {
        return goodsSnapshot;
    }

    public void setGoodsSnapshot(String goodsSnapshot) {
        this.goodsSnapshot = goodsSnapshot;
    }

    public Integer getSalesmanUserId() {
        return salesmanUserId;
    }

    public void setSalesmanUserId(Integer salesmanUserId) {
        this.salesmanUserId = salesmanUserId;
    }

    public OrderRebateStatusType getRebateStatus() {
        return rebateStatus;
    }

    public void setRebateStatus(OrderRebateStatusType rebateStatus) {
        this.rebateStatus = rebateStatus;
    }

    public Integer getUseStackUserId() {
        return useStackUserId;
    }

    public void setUseStackUserId(Integer useStackUserId) {
        this.useStackUserId = useStackUserId;
    }

    /**
     * 判断是否还有尝试返利
     */
    public boolean haveRebateTries() {
        // Once useStackUserId is set, another user has taken the order and the result is false
        // without consulting rebateStatus. Only while it is null does the status's haveTries
        // decide.
        return useStackUserId == null && rebateStatus.haveTries();
    }

    @Override
    public Integer[] showUserId() {
        // Always three entries in the fixed order payer, salesman, other user of the order. Unset
        // ids appear as null elements rather than being dropped, so callers walking the array meet
        // nulls.
        return new Integer[]{payUserId,salesmanUserId,useStackUserId};
    }

    @Override
    public Integer[] showGoodsId() {
        // A fresh one-element array on each call, holding goodsId even when it is null.
        return new Integer[]{goodsId};
    }
}
