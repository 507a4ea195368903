/*
 * Produces instants aligned to a fixed interval of 1, 5 or 15 minutes, counted in epoch
 * milliseconds from begin, which is 0 for every constant.
 */
package com.braletor.tdt.model.type.urge;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public enum ActivityTaskTimeSchemeType {
    intervalMinute1(0, 60 * 1000),
    intervalMinute5(0, 5 * 60 * 1000),
    intervalMinute15(0, 15 * 60 * 1000),
    ;
    private long begin;
    private long interval;

    ActivityTaskTimeSchemeType(long begin, long interval) {
        this.begin = begin;
        this.interval = interval;
    }

    /**
     * Looks back five intervals from closeDate. That closed window always holds an aligned point,
     * so get() finds the latest one at or before closeDate.
     */
    public Date lastSuitedDate(Date closeDate) {
        var points = findIntervalScopePoints(new Date(closeDate.getTime() - interval * 5), closeDate);
        return points.stream().max(Date::compareTo).get();
    }

    public List<Date> findScopePoints(Date fromDate, Date toDate) {
        return findIntervalScopePoints(fromDate, toDate);
    }

    /**
     * Returns an empty list when fromDate is after toDate. Both ends are inclusive.
     */
    private List<Date> findIntervalScopePoints(Date fromDate, Date toDate) {
        if (fromDate.compareTo(toDate) > 0) {
            return new ArrayList<>();
        }
        List<Date> points = new ArrayList<>();
        // Rounds fromDate down to an aligned point. With a 300000 ms interval and fromDate at
        // 1000000, this gives 900000. That value is skipped below, so 1200000 is the first point
        // added.
        long fromOffset = fromDate.getTime() - (fromDate.getTime() - begin) % interval;
        while (fromOffset <= toDate.getTime()) {
            if (fromOffset >= fromDate.getTime()) {
                points.add(new Date(fromOffset));
            }
            fromOffset += interval;
        }
        return points;
    }
}
