package com.braletor.trace.model.type;

/**
 * 提现的审核方式
 */
public enum AuditOptType {
    auto,//自动审核
    manual;//人工审核
}
