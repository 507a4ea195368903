/*
 * Logs one step in the review of a withdrawal: who acted (staff id and that staff member's user
 * id), which record and applicant it concerns, the amount, the status reached, when, and a reason
 * text for refusals. An entry is built either from all eight values or from a
 * ProfitTakeOutRecordDbto. In the second case the reviewer fields and cause are left for the
 * caller to set afterwards.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;

import java.util.Date;

/**
 * 提现记录审核流
 */
@DatabaseTransformObject
public class ProfitTakeOutRecordWorkflowDbto extends DbtoEntity {

    private static final long serialVersionUID = 2808192399726010075L;

    /**
     * 审核人的员工
     */
    private Integer optStaffId;

    /**
     * 审核人的用户id
     */
    private Integer optStaffUserId;

    /**
     * 提现的金额
     */
    private Integer money;

    /**
     * 提现的申请对应的用户
     */
    private Integer applyUserId;

    /**
     * 对应提现的记录的id
     */
    private Integer takeOutRecordId;

    /**
     * 提现的状态
     */
    private String takeStatus;

    /**
     * 状态变更的时间
     */
    private Date statusDate;

    /**
     * 如果是审核拒绝，那么是拒绝的原因
     */
    private String cause;

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public ProfitTakeOutRecordWorkflowDbto() {
    }

    /**
     * Stores the arguments as given, without checks. optStaffId precedes optStaffUserId, and money
     * precedes applyUserId and takeOutRecordId, all Integer, so swapping neighbours is not caught
     * by the compiler.
     */
    public ProfitTakeOutRecordWorkflowDbto(Integer optStaffId, Integer optStaffUserId, Integer money, Integer applyUserId,
                                           Integer takeOutRecordId, String takeStatus, Date statusDate, String cause) {
        this.optStaffId = optStaffId;
        this.optStaffUserId = optStaffUserId;
        this.money = money;
        this.applyUserId = applyUserId;
        this.takeOutRecordId = takeOutRecordId;
        this.takeStatus = takeStatus;
        this.statusDate = statusDate;
        this.cause = cause;
    }

    /**
     * Copies applicant, amount, record id, payStatus (as takeStatus) and statusDate from the
     * record. The Date object is shared with the record, not cloned. record must not be null,
     * because its getters are called directly. optStaffId, optStaffUserId and cause stay null
     * until set.
     */
    public ProfitTakeOutRecordWorkflowDbto(ProfitTakeOutRecordDbto record) {
        setApplyUserId(record.getUserId());
        setMoney(record.getMoney());
        setTakeOutRecordId(record.getId());
        setTakeStatus(record.getPayStatus());
        setStatusDate(record.getStatusDate());
    }

    public Integer getOptStaffId() {
        return optStaffId;
    }

    public void setOptStaffId(Integer optStaffId) {
        this.optStaffId = optStaffId;
    }

    public Integer getOptStaffUserId() {
        return optStaffUserId;
    }

    public void setOptStaffUserId(Integer optStaffUserId) {
        this.optStaffUserId = optStaffUserId;
    }

    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public Integer getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(Integer applyUserId) {
        this.applyUserId = applyUserId;
    }

    public Integer getTakeOutRecordId() {
        return takeOutRecordId;
    }

    public void setTakeOutRecordId(Integer takeOutRecordId) {
        this.takeOutRecordId = takeOutRecordId;
    }

    public String getTakeStatus() {
        return takeStatus;
    }

    public void setTakeStatus(String takeStatus) {
        this.takeStatus = takeStatus;
    }

    public Date getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(Date statusDate) {
        this.statusDate = statusDate;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }
}
