/*
 * Enum of statistics states; ifRequireStatistics says idle always needs a run, finish never, and
 * waiting only once its status date is over an hour old.
 */
package com.braletor.tdt.model.type.urge;

import com.braletor.framework.core.exception.standard.UnsupportedException;

import java.util.Date;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

public enum ActivityQuotaStatisticsStatusType {

    // 等待
    waiting,
    // 空闲
    idle,
    // 完成
    finish,
    ;


    public boolean ifRequireStatistics(Optional<Date> statusDateOptional) {
        switch (this) {
            case waiting:
                // An absent date keeps waiting at false; a date 30 minutes old gives false, one 61
                // minutes old gives true.
                return statusDateOptional.isPresent() && statusDateOptional.get().before(new Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1L)));
            case idle:
                return true;
            case finish:
                return false;
        }
        throw new UnsupportedException("没有处理状态为:[%s]的类型", this);
    }

}
