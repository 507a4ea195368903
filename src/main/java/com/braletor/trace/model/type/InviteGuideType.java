package com.braletor.trace.model.type;

/**
 * 邀请的引导类型
 */
public enum InviteGuideType {
    follow,//关注公众号
    mapp;//打开小程序
}
