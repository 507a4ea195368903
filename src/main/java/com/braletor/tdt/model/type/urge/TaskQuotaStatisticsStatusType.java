/*
 * Decides from a point's status and status date whether it needs statistics: idle always does,
 * finish never does, and waiting does only once its date is more than an hour old.
 */
package com.braletor.tdt.model.type.urge;

import com.braletor.framework.core.exception.standard.UnsupportedException;

import java.util.Date;
import java.util.Optional;

/**
 * 指标点的统计状态
 */
public enum TaskQuotaStatisticsStatusType  {
    waiting,//等待入库
    idle,//等待统计
    finish;//统计完毕

    public boolean ifRequireStatistics(Optional<Date> statusDateOptional) {
        switch (this) {
            case waiting:
                if (statusDateOptional.isPresent()) {
                    // 3600000 ms is one hour. At 10:00, a date of 08:59 counts, but 09:30 does
                    // not. Exactly 09:00 also does not count, because before is strict.
                    if (statusDateOptional.get().before(new Date(System.currentTimeMillis() - 3600000L))) {//如果是一小时之前的
                        return true;//需要统计
                    }
                }
                return false;//不需要统计
            case idle:
                return true;//需要统计
            case finish:
                return false;//不需要统计
            default:
                throw new UnsupportedException("没有处理状态为:[%s]的类型", this);
        }
    }
}
