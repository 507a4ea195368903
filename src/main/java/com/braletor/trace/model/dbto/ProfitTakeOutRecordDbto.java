/*
 * Records one withdrawal request by a user: the amount, the balance and frozen amount captured
 * before the change, a payStatus string, and a separate timestamp for each stage. The stages are
 * apply, accept, refuse, paying, pay confirm and user confirm, and statusDate holds the latest
 * change. The class only stores these values, so which stage dates are filled depends on the
 * callers that move the status. ProfitTakeOutRecordWorkflowDbto copies userId, money, id,
 * payStatus and statusDate from a record to log each step.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.trace.model.able.HaveUserIdAble;

import java.util.Date;

/**
 * Nothing here links payStatus to the dates. setPayStatus touches no date field, and each stage
 * date and statusDate is set on its own.
 */
@DatabaseTransformObject
public class ProfitTakeOutRecordDbto extends DbtoEntity implements HaveUserIdAble {

    private static final long serialVersionUID = 7924473686005052109L;

    /**
     * 提现申请人的id
     */
    private Integer userId;

    /**
     * 提现的金额
     */
    private Integer money;

    /**
     * 更改之前的余额
     */
    private Integer beforeSurplus;

    /**
     * 冻结之前的金额
     */
    private Integer beforeFrozen;

    /**
     * 支付状态
     */
    private String payStatus;

    /**
     * 状态更改的时间
     */
    private Date statusDate;

    /**
     * 用户确认的时间
     */
    private Date statusUserSureDate;

    /**
     * 拒绝时间
     */
    private Date statusRefuseDate;

    /**
     * 支付功能确认时间
     */
    private Date statusPaySureDate;

    /**
     * 支付中的时间
     */
    private Date statusPayingDate;

    /**
     * 审核通过的时间
     */
    private Date statusAcceptDate;

    /**
     * 申请时间
     */
    private Date statusApplyDate;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public Integer getBeforeSurplus() {
        return beforeSurplus;
    }

    public void setBeforeSurplus(Integer beforeSurplus) {
        this.beforeSurplus = beforeSurplus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    /**
     * payStatus is a free String, not an enum, so any value is accepted. The workflow entry copies
     * it verbatim into takeStatus.
     */
    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public Integer getBeforeFrozen() {
        return beforeFrozen;
    }

    public void setBeforeFrozen(Integer beforeFrozen) {
        this.beforeFrozen = beforeFrozen;
    }

    public Date getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(Date statusDate) {
        this.statusDate = statusDate;
    }

    public Date getStatusUserSureDate() {
        return statusUserSureDate;
    }

    public void setStatusUserSureDate(Date statusUserSureDate) {
        this.statusUserSureDate = statusUserSureDate;
    }

    public Date getStatusRefuseDate() {
        return statusRefuseDate;
    }

    public void setStatusRefuseDate(Date statusRefuseDate) {
        this.statusRefuseDate = statusRefuseDate;
    }

    public Date getStatusPaySureDate() {
        return statusPaySureDate;
    }

    public void setStatusPaySureDate(Date statusPaySureDate) {
        this.statusPaySureDate = statusPaySureDate;
    }

    public Date getStatusPayingDate() {
        return statusPayingDate;
    }

    public void setStatusPayingDate(Date statusPayingDate) {
        this.statusPayingDate = statusPayingDate;
    }

    public Date getStatusAcceptDate() {
        return statusAcceptDate;
    }

    public void setStatusAcceptDate(Date statusAcceptDate) {
        this.statusAcceptDate = statusAcceptDate;
    }

    public Date getStatusApplyDate() {
        return statusApplyDate;
    }

    public void setStatusApplyDate(Date statusApplyDate) {
        this.statusApplyDate = statusApplyDate;
    }

    /**
     * One-element array holding the applicant's userId, null if it is unset.
     */
    @Override
    public Integer[] showUserId() {
        return new Integer[]{userId};
    }
}
