package com.braletor.trace.model.type;

/**
 * What a team upgrade looks at: the thresholds of ConfigTeamUpgradeConditionDbto, in field order
 */
public enum ConcernType {
    fansCount,//粉丝数
    sellDirectPeople,//直接销售人数
    sellIndirectPeople,//间接销售人数
    sellDirectCount,//直接销售单数
    sellIndirectCount,//间接销售单数
    sellDirectSum,//直接销售金额
    sellIndirectSum;//间接销售金额
}
