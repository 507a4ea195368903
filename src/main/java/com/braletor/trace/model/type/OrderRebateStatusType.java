/*
 * Lists the rebate states of an order; haveTries() is true for wait and fail and false for success
 * and abandon.
 */
package com.braletor.trace.model.type;

/**
 * 订单返利的状态
 */
public enum OrderRebateStatusType {
    wait(true),//等待返利
    fail(true),//返利失败,还可以再尝试
    success(false),//已经返利
    abandon(false);//放弃返利

    private boolean tries;

    OrderRebateStatusType(boolean tries) {
        this.tries = tries;
    }

    /**
     * 判断是否还有尝试返利
     */
    public boolean haveTries() {
        return tries;
    }
}
