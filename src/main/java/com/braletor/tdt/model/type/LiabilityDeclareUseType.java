package com.braletor.tdt.model.type;

/**
 * 责任协议的用涂
 */
public enum LiabilityDeclareUseType {
    /**
     * Each value names the action whose liability agreement applies.
     */
    register,// 注册推荐码的
    vipServer,// 申请vip会员的
    teamAgent,// 申请团队代理等级的
    retailAgent,// 申请分销代理等级的
    takeCash,// 提现的责任协议
}
