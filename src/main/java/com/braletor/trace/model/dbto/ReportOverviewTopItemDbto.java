/*
 * Extends the time-overview report row with a convergeKey, a lastRecord time and a query-order
 * value, for sub-type items or top-N results. Two orderings are offered: the overriding compareTo,
 * reached through compareByDefault, adds count and lastRecord after the parent's keys, while
 * sorterBySumCountLastDate orders by sum, count and lastRecord. showUserId exposes the convergeKey
 * alone.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.trace.model.able.HaveUserIdAble;

import java.util.Comparator;
import java.util.Date;
import java.util.function.Function;

/** 报表的子类别项目或者top查询结果 */
@DatabaseTransformObject
public class ReportOverviewTopItemDbto extends ReportTimeOverviewDbto implements HaveUserIdAble {
    private static final long serialVersionUID = 4467748459922584128L;
    /**
     * Pattern with two placeholders, {0} for the alias and {1} for the convergeKey.
     */
    public static final String convergeKeyAliasDataFormat = "alias,{0},convergeKey,{1}";
    /** 将数据收敛到哪个key */
    private Integer convergeKey;
    /** 最后日志时间 */
    private Date lastRecord;
    /** 依赖于查询顺序的值 */
    private Integer order;
    /** Order of lastRecord: a missing one sorts before any date. */
    private static final Comparator<Date> lastRecordOrder = Comparator.nullsFirst(Comparator.naturalOrder());

    /** 收敛到哪个key */
    public Integer getConvergeKey() {
        return convergeKey;
    }

    /** 设置收敛到哪个key */
    public void setConvergeKey(Integer convergeKey) {
        this.convergeKey = convergeKey;
    }

    public Date getLastRecord() {
        return lastRecord;
    }

    public void setLastRecord(Date lastRecord) {
        this.lastRecord = lastRecord;
    }

    /** 依赖于查询顺序的值 */
    public Integer getOrder() {
        return order;
    }

    /** 依赖于查询顺序的值 */
    public void setOrder(Integer order) {
        this.order = order;
    }

    /** 增加额外排序的逻辑 */
    @Override
    @Deprecated
    protected int compareTo(ReportTimeOverviewDbto other) {
        // The parent's keys (report type, sub-type, time unit, date point) decide first; count and
        // lastRecord break ties only after those.
        int superOrder = super.compareTo(other);
        if (superOrder != 0) {
            return superOrder;
        }
        // Count difference, ascending: counts 7 and 4 give 3, so this row sorts after the other.
        int countOrder = getCount().intValue() - other.getCount().intValue();
        if (countOrder != 0) {
            return countOrder;
        }
        // Reaching this step requires the other row to be a ReportOverviewTopItemDbto, because of
        // the cast.
        return lastRecordOrder.compare(lastRecord, ((ReportOverviewTopItemDbto) other).lastRecord);
    }

    /** 按sum、count、lastRecord排序 */
    public static Comparator<ReportOverviewTopItemDbto> sorterBySumCountLastDate() {
        // Every key sorts ascending, so the smallest sum comes first. A missing lastRecord sorts
        // before any date.
        return Comparator.comparing((Function<ReportOverviewTopItemDbto, Long>) ReportTimeOverviewDbto::getSum) // 总量排序
                .thenComparing((Function<ReportOverviewTopItemDbto, Integer>) ReportTimeOverviewDbto::getCount) // count排序
                .thenComparing((Function<ReportOverviewTopItemDbto, Date>) ReportOverviewTopItemDbto::getLastRecord, lastRecordOrder); // 最后日志时间
    }

    @Override
    public Integer[] showUserId() {
        // A one-element array holding only the convergeKey.
        return new Integer[] { convergeKey };
    }

}
