/*
 * Exercises the urge activity model: statistics status types deciding whether statistics must run,
 * progress status types bucketing a completion ratio, time scheme types snapping dates onto a
 * minute grid, and the quota, task, join, point and stage dbtos. The minute helper builds dates as
 * minutes since the epoch, so grid points read as plain numbers.
 */
package com.braletor.tdt.model.urge;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.tdt.model.dbto.site.UrgeUserActivityStatisticsPointDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserJoininQuotaMapperDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserJoininTaskMapperDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserQuotaDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserTaskDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserTaskProgressStageDbto;
import com.braletor.tdt.model.type.urge.ActivityQuotaStatisticsStatusType;
import com.braletor.tdt.model.type.urge.ActivityTaskProgressStatusType;
import com.braletor.tdt.model.type.urge.ActivityTaskStatisticsStatusType;
import com.braletor.tdt.model.type.urge.ActivityTaskTimeSchemeType;
import com.braletor.tdt.model.type.urge.TaskQuotaProgressStatusType;
import com.braletor.tdt.model.type.urge.TaskQuotaStatisticsStatusType;
import com.braletor.tdt.model.type.urge.TaskQuotaTimeSchemeType;

class UrgeActivityTest {

    /**
     * minute(67) is 67 × 60000 = 4020000 ms.
     */
    private static Date minute(long minutes) {
        return new Date(minutes * 60 * 1000);
    }

    @Test
    void statisticsStatusesProgressAndTimeGrids() {
        // 3700000 ms is a little over an hour ago. A waiting quota status needs statistics for a
        // date that old, but a waiting task status with a fresh date does not.
        Optional<Date> old = Optional.of(new Date(System.currentTimeMillis() - 3700000));
        assertTrue(TaskQuotaStatisticsStatusType.waiting.ifRequireStatistics(old));
        assertFalse(ActivityTaskStatisticsStatusType.waiting.ifRequireStatistics(Optional.of(new Date())));
        // A waiting status with no date does not need statistics, idle with no date does, and
        // finish does not even for the old date.
        assertFalse(ActivityQuotaStatisticsStatusType.waiting.ifRequireStatistics(Optional.empty()));
        assertTrue(ActivityQuotaStatisticsStatusType.idle.ifRequireStatistics(Optional.empty()));
        assertFalse(TaskQuotaStatisticsStatusType.finish.ifRequireStatistics(old));

        // 0.5 is progress and 0.95 is near. Anything from 1.0 up, even 20000, is done, and a
        // negative ratio is apply.
        assertEquals(TaskQuotaProgressStatusType.progress, TaskQuotaProgressStatusType.findMatchStatus(0.5));
        assertEquals(TaskQuotaProgressStatusType.near, TaskQuotaProgressStatusType.findMatchStatus(0.95));
        assertEquals(TaskQuotaProgressStatusType.done, TaskQuotaProgressStatusType.findMatchStatus(20000));
        assertEquals(ActivityTaskProgressStatusType.apply, ActivityTaskProgressStatusType.findMatchStatus(-1));
        assertEquals(ActivityTaskProgressStatusType.done, ActivityTaskProgressStatusType.findMatchStatus(1.0));

        // lastSuitedDate floors onto the grid: 67 minutes on a 5-minute grid gives 65.
        assertEquals(minute(65), TaskQuotaTimeSchemeType.intervalMinute5.lastSuitedDate(minute(67)));
        // findScopePoints lists grid points inside the span, so 3 to 46 on a 15-minute grid gives
        // 15, 30 and 45. Endpoints on the grid are included (5 to 10 gives 5 and 10), and a
        // reversed span gives none.
        assertEquals(Arrays.asList(minute(15), minute(30), minute(45)), TaskQuotaTimeSchemeType.intervalMinute15.findScopePoints(minute(3), minute(46)));
        assertEquals(Arrays.asList(minute(5), minute(10)), ActivityTaskTimeSchemeType.intervalMinute5.findScopePoints(minute(5), minute(10)));
        assertTrue(ActivityTaskTimeSchemeType.intervalMinute5.findScopePoints(minute(10), minute(5)).isEmpty());
    }

    @Test
    void joinsAndProgress() {
        UrgeUserQuotaDbto quota = new UrgeUserQuotaDbto();
        quota.setId(11);
        quota.setTaskId(4);
        quota.setActivityId(2);
        quota.setGoalQuota(4);
        Date joinin = new Date(5000);
        // The zero entity copies quota id, task id, activity id and goal from the quota and starts
        // at current quota 0.
        UrgeUserJoininQuotaMapperDbto join = UrgeUserJoininQuotaMapperDbto.createZoreEntity(8, quota, joinin);
        assertEquals(Arrays.asList(11, 4, 2, 4, 0), Arrays.asList(join.getQuotaId(), join.getTaskId(), join.getActivityId(), join.getGoalQuota(), join.getCurrentQuota()));
        assertFalse(join.complateGoal());
        join.setCurrentQuota(3);
        // Ratio is current / goal scaled by 2/8: 3 / 4 = 0.75, times 0.25 = 0.1875. With current 5
        // over goal 4 the ratio is capped at 1, giving 0.25.
        assertEquals(0.1875, join.complateGoalRatio(2, 8));
        join.setCurrentQuota(5);
        assertTrue(join.complateGoal());
        assertEquals(0.25, join.complateGoalRatio(2, 8));
        assertEquals(3, UrgeUserJoininQuotaMapperDbto.createProgressUpdate(3, joinin, 4).getCurrentQuota());

        // A 0.5 update is bucketed as progress. A new task join starts at apply and is not done,
        // while an update at 1.0 is done.
        assertEquals(TaskQuotaProgressStatusType.progress, UrgeUserJoininTaskMapperDbto.createProgressUpdate(0.5, joinin).getProgressStatus());
        UrgeUserTaskDbto task = new UrgeUserTaskDbto();
        task.setId(4);
        task.setActivityId(2);
        UrgeUserJoininTaskMapperDbto taskJoin = UrgeUserJoininTaskMapperDbto.createZoreEntity(8, task, joinin);
        assertEquals(4, taskJoin.getTaskId());
        assertEquals(TaskQuotaProgressStatusType.apply, taskJoin.getProgressStatus());
        assertFalse(taskJoin.ifHaveDone());
        assertTrue(UrgeUserJoininTaskMapperDbto.createProgressUpdate(1.0, joinin).ifHaveDone());
    }

    @Test
    void quotaAndTaskHelpersAndFlags() {
        UrgeUserQuotaDbto quota = new UrgeUserQuotaDbto();
        quota.setId(11);
        quota.setTaskId(4);
        assertTrue(quota.matchId(11) && quota.matchTaskId(4));
        assertFalse(quota.ifDelete());
        assertTrue(quota.ifNotDelete());
        // Without statisticsRequireApply no start date is given (null). With it, the supplier's
        // date is used.
        assertNull(quota.suitedStatisticsFromDate(() -> new Date(77)));
        quota.setStatisticsRequireApply(true);
        assertEquals(new Date(77), quota.suitedStatisticsFromDate(() -> new Date(77)));
        // showIndexOfTask throws when the quota has no index set, and showIndexOfActivity does the
        // same for a task.
        assertEquals("必须有指标序号", assertThrows(BadReqException.class, quota::showIndexOfTask).getMessage());

        UrgeUserTaskDbto task = new UrgeUserTaskDbto();
        task.setId(4);
        // getTaskId on a task returns its own id, and matchActivityId fails while the activity is
        // unset.
        assertEquals(4, task.getTaskId());
        assertFalse(task.matchActivityId(2));
        assertEquals("必须有任务序号", assertThrows(BadReqException.class, task::showIndexOfActivity).getMessage());

        UrgeUserActivityStatisticsPointDbto point = new UrgeUserActivityStatisticsPointDbto();
        point.setPointDate(new Date(100));
        // A point matches when any listed date equals its own (100 here), and never matches null.
        assertTrue(point.matchAnyPointDate(Arrays.asList(new Date(99), new Date(100))));
        assertFalse(point.matchPointDate(null));
        point.setStatisticsStatus(ActivityQuotaStatisticsStatusType.waiting);
        // A waiting point with no status date needs no statistics. Once the status date is set to
        // 0, far in the past, it does.
        assertFalse(point.ifRequireStatistics());
        point.setStatisticsStatusDate(new Date(0));
        assertTrue(point.ifRequireStatistics());

        List<UrgeUserTaskProgressStageDbto> stages = new ArrayList<>();
        for (double percent : new double[]{0.5, 0.2}) {
            UrgeUserTaskProgressStageDbto stage = new UrgeUserTaskProgressStageDbto();
            stage.setProgressPercent(percent);
            stages.add(stage);
        }
        // sorterOfPercent orders stages by ascending percent, so 0.5, 0.2 becomes 0.2, 0.5.
        stages.sort(stages.get(0).sorterOfPercent());
        assertEquals(Arrays.asList(0.2, 0.5), stages.stream().map(UrgeUserTaskProgressStageDbto::getProgressPercent).collect(Collectors.toList()));
    }
}
