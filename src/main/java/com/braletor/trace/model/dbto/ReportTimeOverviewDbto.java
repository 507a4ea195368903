/*
 * Holds one aggregated report bucket keyed by reportType, subType, timeUnit and datePoint, with
 * count, sum, max, min and a display label. The normalising methods change this object and return
 * it, so they can be chained. simplifyDatePoint and testSectionBefore both turn timeUnit into a
 * TimeSectionType through valueOf, so timeUnit must hold a name valueOf accepts. compareByDefault
 * calls the protected compareTo, so a subclass that overrides it changes the default ordering.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.date.DateUtil;
import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.framework.util.string.RegexUtil;

import java.util.Comparator;
import java.util.Date;

@DatabaseTransformObject
@Deprecated
public class ReportTimeOverviewDbto extends DbtoEntity {

    private static final long serialVersionUID = 1823151876191954572L;

    /** 时间区段类型(时间类型) */
    private String timeUnit;

    /** 日期点 */
    private Date datePoint;

    /** 数据类型 */
    private String reportType;

    /** 统计的子类别 */
    private String subType;

    /** 统计条数：count */
    private Integer count;

    /** 总数 */
    private Long sum;

    /** 最大的 */
    private Integer max;

    /** 最小的 */
    private Integer min;

    /** 统计的展示时间点 */
    private String datePointShowName;

    public String getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(String timeUnit) {
        this.timeUnit = timeUnit;
    }

    public Date getDatePoint() {
        return datePoint;
    }

    public void setDatePoint(Date datePoint) {
        this.datePoint = datePoint;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Long getSum() {
        return sum;
    }

    public void setSum(Long sum) {
        this.sum = sum;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getDatePointShowName() {
        return datePointShowName;
    }

    public void setDatePointShowName(String datePointShowName) {
        this.datePointShowName = datePointShowName;
    }

    public ReportTimeOverviewDbto sureSumNotNullFromCountIfAbsent() {
        if (this.sum == null) {
            // Falls back to the count only when sum is missing: count 5 and sum null give sum 5,
            // and an existing sum is kept.
            this.sum = new Long(this.count);
        }
        return this;
    }

    public static Comparator<ReportTimeOverviewDbto> compareByDatePoint() {
        // Ascending by datePoint.
        return Comparator.comparing(ReportTimeOverviewDbto::getDatePoint);
    }

    /** 默认排序 reportType、subType、timeUnit、datePoint */
    public static Comparator<ReportTimeOverviewDbto> compareByDefault() {
        return new Comparator<ReportTimeOverviewDbto>() {
            @Override
            public int compare(ReportTimeOverviewDbto o1, ReportTimeOverviewDbto o2) {
                // The call dispatches to the runtime class, so ReportOverviewTopItemDbto rows get
                // its extended ordering here.
                return o1.compareTo(o2);
            }
        };
    }

    @Deprecated
    protected int compareTo(ReportTimeOverviewDbto other) {
        // A null other ranks this row after it.
        if (other == null) {
            return 1;
        }
        // This row's four key fields must be non-null. Keys compare as strings, so the sub-type
        // "10" sorts before "9".
        int reportTypeSort = reportType.compareTo(other.reportType);
        if (reportTypeSort != 0) {
            return reportTypeSort;
        }
        int subTypeSort = subType.compareTo(other.subType);
        if (subTypeSort != 0) {
            return subTypeSort;
        }
        int unitTimeSort = timeUnit.compareTo(other.timeUnit);
        if (unitTimeSort != 0) {
            return unitTimeSort;
        }
        int dateSort = datePoint.compareTo(other.datePoint);
        return dateSort;
    }

    public ReportTimeOverviewDbto sureNotNullSum() {
        this.sum = this.sum == null ? 0L : this.sum;
        return this;
    }

    public ReportTimeOverviewDbto sureNotNullMax() {
        this.max = this.max == null ? 0 : this.max;
        return this;
    }

    public ReportTimeOverviewDbto sureNotNullMin() {
        this.min = this.min == null ? 0 : this.min;
        return this;
    }

    public ReportTimeOverviewDbto sureNotNullSumMaxMin() {
        // Each step replaces a null with 0 independently, so the order of the three calls does not
        // change the result.
        return this.sureNotNullMax().sureNotNullMin().sureNotNullSum();
    }

    public static String tranMultiSubType(Object prefix, String subType) {
        // Builds the multi-part sub-type that removeMultiSubType undoes: a prefix of 3 and "12"
        // give "3-12". The prefix goes through string concatenation, so a null prefix gives
        // "null-12".
        return prefix + "-" + subType;
    }

    /** 去除多重subType，如 x-12 转成 12 */
    public ReportTimeOverviewDbto removeMultiSubType() {
        // Group 1 takes the characters up to the first hyphen and group 2 takes the rest, so
        // "a-b-c" leaves "b-c". A subType without a hyphen fails the assertion with BadData
        // status.
        String[] subTypes = RegexUtil.getMatch("([^\\-]*)-(.*)", this.subType, new int[] { 1, 2 });
        AssertUtil.simpleAssertByStatus(subTypes != null, Status.BadData.def, "subType:[%s]无法解析", subType);
        this.subType = subTypes[1];
        return this;
    }

    /** 生成一个简单的展示时间点 */
    public void simplifyDatePoint() {
        // Overwrites datePointShowName from datePoint and the section type named by timeUnit.
        this.datePointShowName = DateUtil.simpleDateRetainKeyPoint(this.datePoint, TimeSectionType.valueOf(timeUnit));
    }

    /** 测试区间 反回toDate是否在时间区段后 */
    public boolean testSectionBefore(Date toDate) {
        AssertUtil.assertMethodRequire(toDate, "toDate");
        // The section end is what DateUtil.addTimeUnit gives for one timeUnit after datePoint. The
        // result is true only when toDate is strictly after that end, so a toDate exactly at the
        // end gives false.
        Date sectionMaxDate = DateUtil.addTimeUnit(TimeSectionType.valueOf(this.timeUnit), this.datePoint, 1);
        return toDate.after(sectionMaxDate);
    }

    /** 检测reportTimeOverviewDbto对象是否为空，如果为空则返回count为0的对象 */
    public static ReportTimeOverviewDbto checkReportTimeOverviewNull(ReportTimeOverviewDbto reportTimeOverviewDbto) {
        // A null input becomes a fresh row with count 0 and every other field null; a non-null
        // input is returned unchanged.
        if (reportTimeOverviewDbto == null) {
            reportTimeOverviewDbto = new ReportTimeOverviewDbto();
            reportTimeOverviewDbto.setCount(0);
            return reportTimeOverviewDbto;
        }
        return reportTimeOverviewDbto;
    }

}
