/*
 * Report kinds, each with a display name and one or more lines describing what the report counts.
 * sureDeprecatedWork turns the deprecated userInvite into userInviteAction and logs the swap.
 */
package com.braletor.trace.model.type;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public enum ReportType {
    userMember("普通用户报表", "所有注册的用户不管有什么标签都是用户"),
    userRetail("成为推广员代理的用户", "成为推广员代理的用户，注意这里与他是不是经销商代理无关"
                    , "推广员与经销商代理无必然关联，成为推广员不一定要是经销商，成为经销商不一定要是推广员"),
    userTeam("成为经销商代理的用户", "成为经销商代理的用户，注意这里与他是不是推广员代理无关"
            , "推广员与经销商代理无必然关联，成为推广员不一定要是经销商，成为经销商不一定要是推广员"),
    retailProfit("这个暂时可以废弃了", "这个暂时可以废弃了"),
    retailReward("推广员的奖励", "推广员奖励的报表"),
    teamSalary("经销商模式的工资", "推广员奖励的报表"),
    inviteCost("涵盖推广员和经销商等奖励", "所有奖励的总和，目前只有推广员和经销商模式"),
    userInviteAction("用户推广行为", "一个用户每天可以推广很多次，每一次都会有记录并在这里做统计"
            ,"当A推荐100次给B时，这里算100次记录，并不会去除重复"),
    @Deprecated
    userInvite("用户推广行为兼容老版本", "这个类型即将废除，请使用:userInviteAction" +
            ""),
    userInviteUser("用户推广用户的行为", "一个用户每天可以推广到很多，每个推广关系都有记录并在这里做统计"
            ,"当A推荐100次给B时，这里算A推荐了B只有1次记录，会去除重复"),
    userAction("用户调用接口的情况", "每个用户都会去调用接口，这里记录每个调用并统计出来"),
    userInviteFans("这个功能暂缓", "这个功能暂缓"),
    userFans("每个用户的粉丝数量", "每个用户通过推荐可以得到粉丝，这里记录用户的粉丝数量"),
    mockProfit("用户模拟的收益", "为了突显平台效果，可以人为设置模拟数据，可以体现在排行榜上"),
    mallOrder("商城的订单", "平台上产生的所有的订单的汇总"),
    goodsOrder("指定某商品的订单", "限定某个商品，统计他的记录, sum 时间段内金额数量"),
    apiAction("api访问统计", "类似uv，记录所有api调用情况"),
    fansRefererChannel("粉丝来源的渠道", "每个粉丝会来源于不同的渠道用数字表示，通过已标记的不同渠道做统计分析"),
    regRootDistance("用户注册的平台距",
            "从注册纬度来看每个人注册到平台都有一个距离，例如平台->A->B->C，那么ABC的值分别是1,2,3，这个值能体现平台发展的健康度"),
    retailRootDistance("成为推广员的平台距",
            "从成为推广员纬度来看每个人成为推广员到平台都有一个距离，例如平台->A->B->C，那么ABC的值分别是1,2,3，这个值能体现成为推广员的发展的健康度"),
    teamRootDistance("成为经销商模式的平台距",
            "从成为经销商模式纬度来看每个人成为推广员到平台都有一个距离，例如平台->A->B->C，那么ABC的值分别是1,2,3，这个值能体现成为经销商模式的发展的健康度"),

    ;
    private static Logger logger = LogManager.getLogger(ReportType.class);
    private String name;
    private String[] desc;
    /**
     * The varargs keep as many lines as a constant gives. userRetail, userTeam, userInviteAction
     * and userInviteUser have two lines each, and the rest have one, because userInvite's two
     * literals are joined into one string.
     */
    ReportType(String name, String... desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    /**
     * An enum constant is a single shared instance, so setting its name here changes it for every
     * user of that constant. setDesc works the same way.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String[] getDesc() {
        return desc;
    }

    public void setDesc(String[] desc) {
        this.desc = desc;
    }

    /**
     * Returns userInviteAction when called on userInvite and the constant itself otherwise, so any
     * value can be passed through without getting the deprecated one back.
     */
    public ReportType sureDeprecatedWork() {
        if (this.equals(userInvite)) {
            logger.info("发现报表请求:[{}]现已替换成:[{}]", userInvite, userInviteAction);
            return userInviteAction;
        }
        return this;
    }
}
