/*
 * Holds one statistics point of a task: the task id, the point's time, the time scheme, the
 * point's statistics status and the time that status was set. Callers find a point by exact time
 * with matchPointDate or matchAnyPointDate. ifRequireStatistics hands the status and its date to
 * TaskQuotaStatisticsStatusType to decide whether the point still needs statistics. In the write
 * annotations, taskId, pointDate and timeScheme use forbid in @Updatable, while the two status
 * fields use value.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.tdt.model.type.urge.TaskQuotaStatisticsStatusType;
import com.braletor.tdt.model.type.urge.TaskQuotaTimeSchemeType;

import java.util.Collection;
import java.util.Date;
import java.util.Optional;

public class UrgeUserTaskStatisticsPointDbto extends AbstractDbtoEntity {

    private static final long serialVersionUID = -3280860676334157776L;

    @Insertable("计划记录的id")
    @Updatable(forbid = "计划记录的id")
    private Integer taskId;

    @Insertable("当前这个点的时间")
    @Updatable(forbid = "当前这个点的时间")
    private Date pointDate;

    @Insertable("当前统计的状态")
    @Updatable(value = "当前统计的状态")
    private TaskQuotaStatisticsStatusType statisticsStatus;

    @Insertable("当前统计的状态的时间")
    @Updatable(value = "当前统计的状态的时间")
    private Date statisticsStatusDate;

    @Insertable("时间策略")
    @Updatable(forbid = "时间策略")
    private TaskQuotaTimeSchemeType timeScheme;


    public Integer getTaskId() {
        return taskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public Date getPointDate() {
        return pointDate;
    }

    public void setPointDate(Date pointDate) {
        this.pointDate = pointDate;
    }

    public TaskQuotaStatisticsStatusType getStatisticsStatus() {
        return statisticsStatus;
    }

    public void setStatisticsStatus(TaskQuotaStatisticsStatusType statisticsStatus) {
        this.statisticsStatus = statisticsStatus;
    }

    public TaskQuotaTimeSchemeType getTimeScheme() {
        return timeScheme;
    }

    public void setTimeScheme(TaskQuotaTimeSchemeType timeScheme) {
        this.timeScheme = timeScheme;
    }

    public Date getStatisticsStatusDate() {
        return statisticsStatusDate;
    }

    public void setStatisticsStatusDate(Date statisticsStatusDate) {
        this.statisticsStatusDate = statisticsStatusDate;
    }

    /**
     * 判断任意一个点是否匹配
     */
    public boolean matchAnyPointDate(Collection<Date> pointDates) {
        // Each date is checked with matchPointDate, and the check stops at the first match. An
        // empty collection gives false, and a null collection throws NullPointerException.
        return pointDates.stream().anyMatch(pointDate -> matchPointDate(pointDate));
    }

    /**
     * 判断是否当前点
     */
    public boolean matchPointDate(Date pointDate) {
        // A point with no date never matches, not even a null argument. Date.equals compares exact
        // milliseconds, so two times that differ by one millisecond do not match.
        if (this.pointDate != null && this.pointDate.equals(pointDate)) {
            return true;
        }
        return false;
    }

    public boolean ifRequireStatistics() {
        // A null statisticsStatus throws NullPointerException here. A missing status date is
        // passed as an empty Optional, so a waiting point with no date never needs statistics.
        return statisticsStatus.ifRequireStatistics(Optional.ofNullable(statisticsStatusDate));
    }
}
