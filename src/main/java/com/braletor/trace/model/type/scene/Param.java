package com.braletor.trace.model.type.scene;

import java.util.Optional;

/**
 * 场景的参数: each param is one kind of Bean, which checks and converts its values.
 */
public enum Param {
    user("用户", Bean.userBean),
    fans("粉丝", Bean.userBean),
    idol("偶像", Bean.userBean),
    receiver("接收人", Bean.userBean),
    inviter("邀请人", Bean.userBean),
    invitee("被邀请人", Bean.userBean),
    buyer("购买人", Bean.userBean),
    sonUser("下级用户", Bean.userBean),
    leaver("离开的用户", Bean.userBean),
    reguresser("注册人", Bean.userBean),
    goods("商品", Bean.goodsBean),
    simpleDate("消息时间", Bean.dateBean),
    eventDate("事件时间", Bean.dateBean),
    payDate("支付时间", Bean.dateBean),
    takeDate("提现时间", Bean.dateBean),
    chatDate("聊天时间", Bean.dateBean),
    money("金额(分)", Bean.intBean),
    backMoney("回款金额(分)", Bean.intBean),
    chatSessionNum("会话数量", Bean.intBean),
    chatMessageNum("消息数量", Bean.intBean),
    stockSurplusNum("库存剩余数量", Bean.intBean),
    level("级别", Bean.levelBean),
    oldLevel("原来的级别", Bean.levelBean),
    retailLevel("推广员级别", Bean.levelBean),
    teamLevel("经销商级别", Bean.levelBean),
    cause("原因", Bean.stringBean),
    inviteChannel("推荐渠道", Bean.stringBean),
    incomeName("收益名称", Bean.stringBean),
    incomeType("收益类型", Bean.stringBean),
    takeStatus("提现状态", Bean.stringBean),
    customMessage("自定义消息", Bean.stringBean),
    newPhoneNumber("新手机号", Bean.stringBean),
    ;

    private String title;
    private Bean bean;

    Param(String title, Bean bean) {
        this.title = title;
        this.bean = bean;
    }

    public String title() {
        return title;
    }

    public Bean bean() {
        return bean;
    }

    /**
     * The check and conversion belong to this param's Bean.
     */
    public Optional<Object> parseRightFrom(Object value) {
        return bean.parseRightFrom(value);
    }
}
