package com.braletor.trace.model.type;

/**
 * 提现机器人的使用状态
 */
public enum TakeRobotUseStatusType {
    open,//开启
    close;//关闭
}
