package com.braletor.trace.model.type;

/**
 * 任务的关注点
 */
public enum UserActionConcernType {
    retail,//零售
    team,//团队
    fansCount;//粉丝数
}
