/*
 * Enum of the ways a task quota can be joined: by user application or automatically.
 */
package com.braletor.tdt.model.type.urge;

public enum TaskQuotaJoininWayType {

    // 用户申请
    userApply,

    // 自动申请
    autoApply,





    ;
}
