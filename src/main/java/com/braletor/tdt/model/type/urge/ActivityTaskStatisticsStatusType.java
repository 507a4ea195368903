/*
 * Decides whether a task in a given statistics status may enter the statistics flow. idle always
 * may, finish never may, and waiting may only once its status date is more than an hour old.
 */
package com.braletor.tdt.model.type.urge;

import com.braletor.framework.core.exception.standard.UnsupportedException;

import java.util.Date;
import java.util.Optional;

public enum ActivityTaskStatisticsStatusType {
    waiting, idle, finish,
    ;

    /**
     * For waiting, an empty Optional gives false. A date exactly one hour old also gives false,
     * since before is strict.
     */
    public boolean ifRequireStatistics(Optional<Date> statusDateOptional) {
        switch (this) {
            case waiting:
                //最近一个小时内的任务就不碰了
                if (statusDateOptional.isPresent() && statusDateOptional.get().before(new Date(System.currentTimeMillis() - (60 * 60 * 1000)))) {
                    //超过一个小时的待统计状态的任务可以进入统计流程
                    return true;
                }
                return false;
            case idle:
                return true;
            case finish:
                return false;
            // Only reached if a constant is added without its own case.
            default:
                throw new UnsupportedException("没有处理状态为:[%s]的类型", this);
        }
    }
}
