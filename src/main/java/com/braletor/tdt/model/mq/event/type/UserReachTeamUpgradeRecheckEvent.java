package com.braletor.tdt.model.mq.event.type;

import com.braletor.trace.model.type.ConcernType;

/**
 * 可能让用户达到经销商升级条件的事件
 */
public interface UserReachTeamUpgradeRecheckEvent {

    /**
     * The user whose team upgrade must be checked again.
     */
    Integer tocheckTeamUpgradeUserId();

    /**
     * The concerns this event makes grow.
     */
    ConcernType[] effectGrowConcerns();
}
