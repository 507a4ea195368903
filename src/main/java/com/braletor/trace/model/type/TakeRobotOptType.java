package com.braletor.trace.model.type;

/**
 * 提现机器人的操作类型
 */
public enum TakeRobotOptType {
    /**
     * Review step, which comes before triggerPay.
     */
    audit,
    /** 审核后触发付款 */
    triggerPay,
    /** 付款完成 */
    surePay,
    /** 用户手动确认收款 */
    delegateUserSure,
    ;
}
