/*
 * Attributes of user actions whose counts can be shown.
 */
package com.braletor.trace.model.type;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum UserActionAttrType {

    retail, //推广人数
    team,   //团队人数
    teamMember, //可拉下线的VIP
    fansCount,  //粉丝数量
    idol, //关注人数
    subscribeServer,    //订阅的服务分类
    serverDetail,   //服务详情页
    serverGetOpen,    //服务领取
    ;

    /**
     * Names each constant by hand and builds a new list on every call, so a new constant is left
     * out unless it is added here too.
     */
    public static List<UserActionAttrType> showCanCountAttrs() {
        return Stream.of(retail, team, teamMember, fansCount, idol, subscribeServer,
                serverDetail, serverGetOpen).collect(Collectors.toList());
    }


}
