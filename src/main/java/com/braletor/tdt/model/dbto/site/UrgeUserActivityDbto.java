/*
 * Holds a user activity setting: a title shown to users, a name, a site marker, a delete flag, a
 * joining count, a statistics date range and a time scheme. Every field carries matching
 * Insertable and Updatable labels. ifDelete and ifNotDelete turn the nullable delete flag into a
 * plain boolean.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.tdt.model.type.urge.TaskQuotaTimeSchemeType;

import java.util.Date;
import java.util.Optional;

@DatabaseTransformObject
public class UrgeUserActivityDbto extends AbstractDbtoEntity {

    private static final long serialVersionUID = -4255029688734289019L;
    @Insertable("用户看到的标题")
    @Updatable("用户看到的标题")
    private String userTitle;
    @Insertable("任务的名字")
    @Updatable("任务的名字")
    private String name;
    @Updatable("商家备注")
    @Insertable("商家备注")
    private String siteMarker;
    /**
     * This field is boxed, so it can be null; callers should test it through ifDelete or
     * ifNotDelete rather than unboxing it.
     */
    @Updatable("是不是删除")
    @Insertable("是不是删除")
    private Boolean delete;
    /**
     * joininNum is a stored count set by callers; this class never computes it.
     */
    @Updatable("参与任务的人数")
    @Insertable("参与任务的人数")
    private Integer joininNum;
    @Updatable("统计的开始时间")
    @Insertable("统计的开始时间")
    private Date statisticsFromDate;
    @Updatable("统计的结束时间")
    @Insertable("统计的结束时间")
    private Date statisticsToDate;
    @Insertable("时间策略")
    @Updatable("时间策略")
    private TaskQuotaTimeSchemeType timeScheme;

    public Integer getJoininNum() {
        return joininNum;
    }

    public void setJoininNum(Integer joininNum) {
        this.joininNum = joininNum;
    }

    public Date getStatisticsFromDate() {
        return statisticsFromDate;
    }

    public void setStatisticsFromDate(Date statisticsFromDate) {
        this.statisticsFromDate = statisticsFromDate;
    }

    public Date getStatisticsToDate() {
        return statisticsToDate;
    }

    public void setStatisticsToDate(Date statisticsToDate) {
        this.statisticsToDate = statisticsToDate;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSiteMarker() {
        return siteMarker;
    }

    public void setSiteMarker(String siteMarker) {
        this.siteMarker = siteMarker;
    }

    public Boolean getDelete() {
        return delete;
    }

    public void setDelete(Boolean delete) {
        this.delete = delete;
    }

    public TaskQuotaTimeSchemeType getTimeScheme() {
        return timeScheme;
    }

    public void setTimeScheme(TaskQuotaTimeSchemeType timeScheme) {
        this.timeScheme = timeScheme;
    }

    /**
     * A null delete reads as false, so a record never given the flag counts as not deleted.
     */
    public boolean ifDelete() {return Optional.ofNullable(delete).orElse(false);}

    /**
     * Exact negation of ifDelete: null or false gives true, and true gives false.
     */
    public boolean ifNotDelete() {return !ifDelete();}
}
