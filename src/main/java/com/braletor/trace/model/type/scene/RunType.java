package com.braletor.trace.model.type.scene;

/**
 * 场景的运行状态
 */
public enum RunType {
    online,//已上线
    plan,//计划中
    develop,//开发中
}
