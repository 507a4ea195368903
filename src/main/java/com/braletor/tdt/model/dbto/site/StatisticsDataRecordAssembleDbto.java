/*
 * Carries one stored statistics result for a single time region: a parameter token, the region's
 * unit and start, and the count, max, min and sum found in it. It converts in both directions.
 * Records are built from a RegionUnitSummation or from a database row map. They can be turned back
 * into an amount bean or a RegionUnitSummation. The empty factories give zero-valued records.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.util.report.statistics.amount.TimeRegionRange;
import com.braletor.framework.util.report.statistics.amount.TimeRegionUnit;
import com.braletor.framework.util.report.statistics.summation.AbstractSummationAmount;
import com.braletor.framework.util.report.statistics.summation.RegionUnitSummation;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * <p>
 * 统计结果分布于多个区域, 以此存储结果数据
 * </p>
 */
public class StatisticsDataRecordAssembleDbto extends AbstractDbtoEntity {

    /**
     * Unlike the other fields it has no insert or update annotation. Only fromDatabaseResultMapper
     * and setDimension fill it, and no mapper copies it out.
     */
    private String dimension;
    /**
     * 参数唯一序列令牌
     */
    @Insertable(require = "参数唯一序列")
    @Updatable(forbid = "参数唯一序列")
    private String paramsSerialize;

    /**
     * 区域范围/跨度
     */
    @Insertable(require = "区域的 范围/跨度")
    @Updatable(forbid = "区域的 范围/跨度")
    private TimeRegionUnit regionUnit;

    /**
     * 区域的时间起点
     */
    @Insertable(require = "区域的时间起点")
    @Updatable(forbid = "区域的时间起点")
    private Date regionOffset;

    /**
     * 某个范围的记数
     */
    @Insertable(require = "某个范围的记数")
    @Updatable(forbid = "某个范围的记数")
    private Long count;

    /**
     * 某个范围内的最大值
     */
    @Updatable(forbid = "某个范围内的最大值")
    private Long max;// 数值整型

    /**
     * 某个范围内的最小值
     */
    @Updatable(forbid = "某个范围内的最小值")
    private Long min;// 数值整型

    /**
     * 某个范围的求和
     */
    @Updatable(forbid = "某个范围的求和")
    private Long sum;// 数值整型

    /**
     * 范围
     * 跨度
     * 起点
     * 记数
     * 最大值
     * 最小值
     * 求和值
     * @param statistics 区域求和摘要
     */
    public static StatisticsDataRecordAssembleDbto mapperFrom(RegionUnitSummation statistics) {
        StatisticsDataRecordAssembleDbto instance = new StatisticsDataRecordAssembleDbto();
        instance.min = statistics.getMin();
        instance.max = statistics.getMax();
        instance.sum = statistics.getSum();
        instance.count = statistics.getCount();
        instance.paramsSerialize = statistics.getParamsSerialize();

        // Unit and offset are set only when the summation has a range and that part is non-null;
        // otherwise both stay null on the new record.
        Optional<TimeRegionRange> rangeOptional = Optional.ofNullable(statistics)
                .map(RegionUnitSummation::getRange);
        rangeOptional.map(TimeRegionRange::getUnit).ifPresent(instance::setRegionUnit);
        rangeOptional.map(TimeRegionRange::getOffset).ifPresent(instance::setRegionOffset);
        return instance;
    }

    /**
     * Maps each row in list order, so the result has one record per input row.
     */
    public static List<StatisticsDataRecordAssembleDbto> fromDatabaseResultMappers(List<Map<String, Object>> mapperList) {
        return mapperList.stream().map(StatisticsDataRecordAssembleDbto::fromDatabaseResultMapper).collect(Collectors.toList());
    }

    /**
     * Each field is read from the row's value under its own name: numbers as Long, the region unit
     * from its constant name, the offset as the Date it is. An absent value leaves the field null.
     */
    public static StatisticsDataRecordAssembleDbto fromDatabaseResultMapper(Map<String, Object> mapper) {
        StatisticsDataRecordAssembleDbto instance = new StatisticsDataRecordAssembleDbto();
        instance.dimension = (String) mapper.get("dimension");
        instance.paramsSerialize = (String) mapper.get("paramsSerialize");
        // The value's toString is what is looked up, so the row may hold the unit as a String or
        // as any object whose text is the constant name.
        Optional.ofNullable(mapper.get("regionUnit")).map(unit -> TimeRegionUnit.valueOf(unit.toString()))
                .ifPresent(instance::setRegionUnit);
        // The value must be a java.util.Date or a subclass such as java.sql.Timestamp, or the cast
        // throws ClassCastException.
        instance.regionOffset = (Date) mapper.get("regionOffset");
        instance.count = toLong(mapper.get("count"));
        instance.max = toLong(mapper.get("max"));
        instance.min = toLong(mapper.get("min"));
        instance.sum = toLong(mapper.get("sum"));
        return instance;
    }

    /**
     * Accepts any Number and narrows it with longValue, so a BigDecimal 12.7 becomes 12. A
     * non-Number value throws ClassCastException.
     */
    private static Long toLong(Object number) {
        return number == null ? null : ((Number) number).longValue();
    }

    /**
     * Writes sum, max, min, count and the parameter token into the given bean and returns that
     * same bean. Region unit, offset and dimension are not copied.
     */
    public AbstractSummationAmount mapperToAmountBean(AbstractSummationAmount amount) {
        amount.setSum(this.sum);
        amount.setMax(this.max);
        amount.setMin(this.min);
        amount.setCount(this.count);
        amount.setParamsSerialize(this.paramsSerialize);
        return amount;
    }

    public AbstractSummationAmount mapperAmountBean() {
        // The base amount type is created through an empty anonymous subclass, so only the five
        // amount fields are set.
        AbstractSummationAmount amount = new AbstractSummationAmount() {};
        return this.mapperToAmountBean(amount);
    }

    /**
     * Reverses mapperFrom. The amount fields are copied first, then the range is rebuilt from this
     * record's unit and offset, null values included.
     */
    public RegionUnitSummation mapperSummationBean() {
        RegionUnitSummation statistics = new RegionUnitSummation();
        this.mapperToAmountBean(statistics);
        statistics.setRange(TimeRegionRange.create(this.regionUnit, this.regionOffset));
        return statistics;
    }

    /**
     * Zeroes sum, min and max but leaves count untouched; pair it with fillCountEmpty for a fully
     * zeroed amount.
     */
    public StatisticsDataRecordAssembleDbto fillSumEmpty() {
        this.sum = Long.valueOf(0);
        this.min = Long.valueOf(0);
        this.max = Long.valueOf(0);
        return this;
    }

    public StatisticsDataRecordAssembleDbto fillCountEmpty(){
        this.count = Long.valueOf(0);
        return this;
    }

    /**
     * A new record whose count is 0 and every other field is null.
     */
    public static StatisticsDataRecordAssembleDbto createCountEmpty() {
        return new StatisticsDataRecordAssembleDbto().fillCountEmpty();
    }

    /**
     * Count, sum, min and max are all 0. Token, dimension, unit and offset stay null.
     */
    public static StatisticsDataRecordAssembleDbto createCountSumEmpty() {
        return createCountEmpty().fillSumEmpty();
    }


    public String getParamsSerialize() {
        return paramsSerialize;
    }

    /**
     * Every setter here returns this record, matching the chaining style of the fill methods.
     */
    public StatisticsDataRecordAssembleDbto setParamsSerialize(String paramsSerialize) {
        this.paramsSerialize = paramsSerialize;
        return this;
    }

    public TimeRegionUnit getRegionUnit() {
        return regionUnit;
    }

    public StatisticsDataRecordAssembleDbto setRegionUnit(TimeRegionUnit regionUnit) {
        this.regionUnit = regionUnit;
        return this;
    }

    public Date getRegionOffset() {
        return regionOffset;
    }

    public StatisticsDataRecordAssembleDbto setRegionOffset(Date regionOffset) {
        this.regionOffset = regionOffset;
        return this;
    }

    public Long getMax() {
        return max;
    }

    public StatisticsDataRecordAssembleDbto setMax(Long max) {
        this.max = max;
        return this;
    }

    public Long getMin() {
        return min;
    }

    public StatisticsDataRecordAssembleDbto setMin(Long min) {
        this.min = min;
        return this;
    }

    public Long getCount() {
        return count;
    }

    public StatisticsDataRecordAssembleDbto setCount(Long count) {
        this.count = count;
        return this;
    }

    public Long getSum() {
        return sum;
    }

    public StatisticsDataRecordAssembleDbto setSum(Long sum) {
        this.sum = sum;
        return this;
    }

    public String getDimension() {
        return dimension;
    }

    public StatisticsDataRecordAssembleDbto setDimension(String dimension) {
        this.dimension = dimension;
        return this;
    }

}
