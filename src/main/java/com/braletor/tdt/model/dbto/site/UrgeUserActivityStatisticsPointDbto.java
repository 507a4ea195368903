/*
 * Represents one statistics point of an activity: the activity id, the point's date, a statistics
 * status with the date that status was set, and a time scheme. Callers match points against
 * candidate dates. They also ask the status whether statistics still need to run for this point.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.tdt.model.type.urge.ActivityQuotaStatisticsStatusType;
import com.braletor.tdt.model.type.urge.TaskQuotaTimeSchemeType;

import java.util.Collection;
import java.util.Date;
import java.util.Optional;

@DatabaseTransformObject
public class UrgeUserActivityStatisticsPointDbto extends AbstractDbtoEntity {

    private static final long serialVersionUID = -3280860676334157776L;
    /**
     * activityId, pointDate and timeScheme use Updatable forbid, while the status and its date
     * take a plain label on both annotations.
     */
    @Insertable("活动记录的id")
    @Updatable(forbid = "活动记录的id")
    private Integer activityId;
    @Insertable("当前这个点的时间")
    @Updatable(forbid = "当前这个点的时间")
    private Date pointDate;
    @Insertable("当前统计的状态")
    @Updatable("当前统计的状态")
    private ActivityQuotaStatisticsStatusType statisticsStatus;
    @Insertable("当前统计的状态的时间")
    @Updatable("当前统计的状态的时间")
    private Date statisticsStatusDate;
    @Insertable("时间策略")
    @Updatable(forbid ="时间策略")
    private TaskQuotaTimeSchemeType timeScheme;

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public Date getPointDate() {
        return pointDate;
    }

    public void setPointDate(Date pointDate) {
        this.pointDate = pointDate;
    }

    public ActivityQuotaStatisticsStatusType getStatisticsStatus() {
        return statisticsStatus;
    }

    public void setStatisticsStatus(ActivityQuotaStatisticsStatusType statisticsStatus) {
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
     * Returns false for an empty collection and stops at the first date that matchPointDate
     * accepts.
     */
    public boolean matchAnyPointDate(Collection<Date> pointDates) {
        return pointDates.stream().anyMatch(pointDate -> matchPointDate(pointDate));
    }

    /**
     * Date.equals compares exact millisecond values, so the same day at another time does not
     * match. A null pointDate on this record never matches.
     */
    public boolean matchPointDate(Date pointDate) {
        return this.pointDate != null && this.pointDate.equals(pointDate);
    }

    /**
     * statisticsStatus must be set, otherwise the call throws NullPointerException; a null status
     * date is passed on as an empty Optional.
     */
    public boolean ifRequireStatistics() {
        return statisticsStatus.ifRequireStatistics(Optional.ofNullable(statisticsStatusDate));
    }

}
