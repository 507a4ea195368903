package com.braletor.tdt.model.type;

/**
 * 模板消息,通知审核结果的类型
 */
public enum WeixinTemplateNoticeType {
    /**
     * waiting comes first. success and fail are the two outcomes.
     */
    waiting,// 等待审核
    success,// 审核成功
    fail,// 审核失败
}
