/*
 * Enum of fixed time grids with 1, 5 and 15 minute steps, aligned to epoch milliseconds offset by
 * begin. findScopePoints lists the grid points inside a date range, and lastSuitedDate finds the
 * latest point at or before a close date.
 */
package com.braletor.tdt.model.type.urge;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public enum TaskQuotaTimeSchemeType {

    intervalMinute1(0L, 1L * 1000 * 60),
    intervalMinute5(0L, 1L * 1000 * 60 * 5),
    intervalMinute15(0L, 1L * 1000 * 60 * 15),

    ;

    // 从哪开始
    private long begin;
    // 间隔时间
    private long interval;

    TaskQuotaTimeSchemeType(long begin, long interval) {
        this.begin = begin;
        this.interval = interval;
    }

    /**
     * 可能查询到的最后一个时间点
     */
    public Date lastSuitedDate(Date closeDate) {
        // The window spans five intervals, so it always holds a grid point and get() has a value;
        // with the 5-minute grid, a closeDate 57 minutes past the epoch yields the 55-minute
        // point.
        return findIntervalScopePoints(new Date(closeDate.getTime() - this.interval * 5), closeDate)
                .stream().max(Date::compareTo).get();
    }

    /**
     * 按当前配置的间隔找出时间段内的时间点
     */
    public List<Date> findScopePoints(Date fromDate, Date toDate) {
        return findIntervalScopePoints(fromDate, toDate);
    }

    private List<Date> findIntervalScopePoints(Date fromDate, Date toDate) {

        // 开始时间晚于结束时间时没有时间点
        if (fromDate.compareTo(toDate) > 0) {
            return new ArrayList<>();
        }

        final List<Date> points = new ArrayList<>();

        // 以正确的时间戳开始: 把过去的时间缩减成某个点
        long fromOffset = fromDate.getTime() - (fromDate.getTime() - this.begin) % this.interval;

        // toDate is inclusive, so a point exactly on it is listed.
        while (fromOffset <= toDate.getTime()) {
            // Skips the rounded-down start when it lies before fromDate; in the example 120000 is
            // dropped and 180000 is the first point added.
            if (fromOffset >= fromDate.getTime()) {
                points.add(new Date(fromOffset));
            }
            fromOffset += interval;
        }

        return points;
    }

}
