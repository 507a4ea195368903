/*
 * Checks with JUnit the rules of weixin appid types, template industries, report date pairs and
 * rows, statistics records, ranking schemes, partition codes and fans invite codes. Most
 * assertions pin an exact status or message of the framework exceptions, so changing a message
 * text or status constant breaks these tests.
 */
package com.braletor.tdt.model;

import static org.junit.jupiter.api.Assertions.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import com.braletor.framework.core.exception.BadDataException;
import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.BusyException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.third.weixin.WeixinAppidType;
import com.braletor.framework.util.code.UnionCodeUtil;
import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.framework.util.report.statistics.amount.TimeRegionRange;
import com.braletor.framework.util.report.statistics.amount.TimeRegionUnit;
import com.braletor.framework.util.report.statistics.summation.RegionUnitSummation;
import com.braletor.tdt.model.able.WeixinServerTemplateIndustryAble;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateIndustryDbto;
import com.braletor.tdt.model.dbto.site.CodePartitionGenerateDbto;
import com.braletor.tdt.model.dbto.site.StatisticsDataRecordAssembleDbto;
import com.braletor.tdt.model.dbto.site.StatisticsNativeDateRankingSchemeDbto;
import com.braletor.tdt.model.dto.report.DateGroupPair;
import com.braletor.tdt.model.dto.report.statistics.protocol.RankingDimensionType;
import com.braletor.tdt.model.type.CodePartitionType;
import com.braletor.tdt.model.type.statistics.StatisticsDimensionType;
import com.braletor.trace.model.able.HaveWeixinAppidTypeAble;
import com.braletor.trace.model.dbto.RelationAgentFansDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;
import com.braletor.trace.model.dbto.ReportTimeOverviewDbto;

class ReportCodeWeixinTest {

    private static MessageWeixinServerTemplateIndustryDbto industry(String first, String second) {
        MessageWeixinServerTemplateIndustryDbto industry = new MessageWeixinServerTemplateIndustryDbto();
        industry.setFirstIndustryName(first);
        industry.setSecondIndustryName(second);
        return industry;
    }

    @Test
    void weixinAppidTypesAndTemplateIndustries() {
        // HaveWeixinAppidTypeAble needs only the appid-type supplier, so a lambda implements it;
        // matchMapp and matchServer test that optional value.
        HaveWeixinAppidTypeAble mapp = () -> Optional.of(WeixinAppidType.mapp);
        assertTrue(mapp.matchMapp());
        assertFalse(mapp.matchServer());
        assertTrue(HaveWeixinAppidTypeAble.matchAppidTypePredicateObject(WeixinAppidType.mapp).test(mapp));
        // With no appid type, sureShowAppidType throws a BusyException with status
        // dataUnConfigSite instead of returning empty.
        HaveWeixinAppidTypeAble none = Optional::empty;
        BusyException unset = assertThrows(BusyException.class, none::sureShowAppidType);
        assertEquals(Status.Busy.dataUnConfigSite, unset.getStatus());

        MessageWeixinServerTemplateIndustryDbto it = industry("IT", "互联网");
        // The list must be mutable because retainMatchIndustrysRecords removes the non-matching
        // records from it in place.
        List<MessageWeixinServerTemplateIndustryDbto> records = new ArrayList<>(Arrays.asList(it, industry("IT", null), industry("金融", "银行")));
        // The same list comes back holding only the record equal on both names, so a null second
        // name does not match "互联网".
        assertSame(records, WeixinServerTemplateIndustryAble.retainMatchIndustrysRecords(records, industry("IT", "互联网")));
        assertEquals(Arrays.asList(it), records);
        assertEquals("一级行业:IT,二级行业:", industry("IT", null).useSorterKey());
        assertTrue(it.matchEachOther(industry("IT", "互联网")));
        assertFalse(it.matchEachOther(industry("IT", null)));
        assertThrows(RuntimeException.class, () -> it.matchIndustrys(null, "互联网"));
    }

    /**
     * matchPair takes the outer section then the inner one: day with hour gives hourOfDay, while
     * hour with day has no pair and returns null.
     */
    @Test
    void reportDimensionsAndDatePairs() {
        assertEquals(DateGroupPair.hourOfDay, DateGroupPair.matchPair(TimeSectionType.day, TimeSectionType.hour));
        assertNull(DateGroupPair.matchPair(TimeSectionType.hour, TimeSectionType.day));
        assertEquals(10, DateGroupPair.keyMap.size());
        // verifyPair rejects an unsupported pair with BadReqException status unsupport; the
        // message names the pair as inner in outer, then lists the supported pairs.
        BadReqException pair = assertThrows(BadReqException.class, () -> DateGroupPair.verifyPair(TimeSectionType.hour, TimeSectionType.day));
        assertEquals(Status.BadReq.unsupport, pair.getStatus());
        assertTrue(pair.getMessage().startsWith("不支持的分组日期:[day in hour]目前支持的分组日期是:[monthOfYear"), pair.getMessage());

        // findByName matches the constant name case-sensitively; getByName builds the caller's
        // exception from its message when none matches.
        assertEquals(Optional.of(StatisticsDimensionType.goodsOrder), StatisticsDimensionType.findByName("goodsOrder"));
        assertEquals(Optional.empty(), StatisticsDimensionType.findByName("GoodsOrder"));
        assertEquals("没有dimension:[x]对应的StatisticsDimensionType类型",
                assertThrows(UnsupportedException.class, () -> StatisticsDimensionType.getByName("x", UnsupportedException::new)).getMessage());
    }

    /**
     * With only count set, sureSumNotNullFromCountIfAbsent copies 7 into sum, and
     * sureNotNullSumMaxMin fills the missing max with 0.
     */
    @Test
    void reportRowsNormaliseSplitAndOrder() throws Exception {
        ReportTimeOverviewDbto row = new ReportTimeOverviewDbto();
        row.setCount(7);
        assertEquals(7L, row.sureSumNotNullFromCountIfAbsent().getSum());
        assertEquals(0, row.sureNotNullSumMaxMin().getMax());
        // tranMultiSubType joins a number and a subtype with a dash; removeMultiSubType drops the
        // part up to the first dash, so "a-b-c" becomes "b-c", and a value without a dash throws
        // BadDataException.
        assertEquals("5-12", ReportTimeOverviewDbto.tranMultiSubType(5, "12"));
        row.setSubType("a-b-c");
        assertEquals("b-c", row.removeMultiSubType().getSubType());
        row.setSubType("12");
        assertEquals(Status.BadData.def, assertThrows(BadDataException.class, row::removeMultiSubType).getStatus());

        // For a day row at midnight, testSectionBefore is false at the next midnight and true one
        // second later.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        row.setTimeUnit("day");
        row.setDatePoint(format.parse("2020-01-01 00:00:00"));
        assertFalse(row.testSectionBefore(format.parse("2020-01-02 00:00:00")));
        assertTrue(row.testSectionBefore(format.parse("2020-01-02 00:00:01")));
        row.simplifyDatePoint();
        assertEquals("2020-01-01", row.getDatePointShowName());
        assertEquals(0, ReportTimeOverviewDbto.checkReportTimeOverviewNull(null).getCount());

        // Three rows share every key and differ in sum, 5, 2 and 2, with only the second given
        // lastRecord 9. Sorting puts the smaller sums first and, on the tie, the row without
        // lastRecord before the dated one.
        List<ReportOverviewTopItemDbto> top = new ArrayList<>();
        for (long sum : new long[]{5, 2, 2}) {
            ReportOverviewTopItemDbto item = new ReportOverviewTopItemDbto();
            item.setReportType("r");
            item.setSubType("s");
            item.setTimeUnit("day");
            item.setDatePoint(new Date(0));
            item.setSum(sum);
            item.setCount(1);
            item.setLastRecord(top.size() == 1 ? new Date(9) : null);
            top.add(item);
        }
        top.sort(ReportOverviewTopItemDbto.sorterBySumCountLastDate());
        assertEquals(Arrays.asList(2L, 2L, 5L), Arrays.asList(top.get(0).getSum(), top.get(1).getSum(), top.get(2).getSum()));
        assertEquals(Arrays.asList(null, new Date(9)), Arrays.asList(top.get(0).getLastRecord(), top.get(1).getLastRecord()));
        // compareByDefault, given the tied pair in reverse order, again puts the row without
        // lastRecord first.
        List<ReportTimeOverviewDbto> tied = new ArrayList<>(Arrays.asList(top.get(1), top.get(0)));
        tied.sort(ReportTimeOverviewDbto.compareByDefault());
        assertSame(top.get(0), tied.get(0));
    }

    @Test
    void statisticsRecordsAndRankingSchemes() {
        // mapperFrom copies min, max, sum, count and the range's unit; mapperSummationBean
        // rebuilds a summation whose range offset is the original start.
        RegionUnitSummation summation = new RegionUnitSummation();
        summation.setMin(1L);
        summation.setMax(9L);
        summation.setSum(20L);
        summation.setCount(4L);
        summation.setParamsSerialize("p");
        summation.setRange(TimeRegionRange.create(TimeRegionUnit.day, new Date(0)));
        StatisticsDataRecordAssembleDbto record = StatisticsDataRecordAssembleDbto.mapperFrom(summation);
        assertEquals(Arrays.asList(1L, 9L, 20L, 4L), Arrays.asList(record.getMin(), record.getMax(), record.getSum(), record.getCount()));
        assertEquals(TimeRegionUnit.day, record.getRegionUnit());
        RegionUnitSummation back = record.mapperSummationBean();
        assertEquals(20L, back.getSum());
        assertEquals(new Date(0), back.getRange().getOffset());
        assertNull(StatisticsDataRecordAssembleDbto.createCountEmpty().getSum());
        assertEquals(0L, StatisticsDataRecordAssembleDbto.createCountSumEmpty().getMax());

        // A raw database row gives the unit as a string and numbers as Integer or BigDecimal;
        // fromDatabaseResultMappers turns them into the enum and longs, and an absent column such
        // as max stays null.
        Map<String, Object> row = new HashMap<>();
        row.put("dimension", "goodsOrder");
        row.put("paramsSerialize", "p");
        row.put("regionUnit", "day");
        row.put("regionOffset", new Date(0));
        row.put("count", 4);
        row.put("sum", java.math.BigDecimal.valueOf(20));
        StatisticsDataRecordAssembleDbto fromRow = StatisticsDataRecordAssembleDbto.fromDatabaseResultMappers(Arrays.asList(row)).get(0);
        assertEquals("goodsOrder", fromRow.getDimension());
        assertEquals(TimeRegionUnit.day, fromRow.getRegionUnit());
        assertEquals(new Date(0), fromRow.getRegionOffset());
        assertEquals(4L, fromRow.getCount());
        assertEquals(20L, fromRow.getSum());
        assertNull(fromRow.getMax());

        StatisticsNativeDateRankingSchemeDbto scheme = new StatisticsNativeDateRankingSchemeDbto();
        Date offset = new Date(5);
        scheme.setDimension(RankingDimensionType.goodsOrder);
        scheme.setCacheItemLimit(100);
        scheme.setRegionOffset(offset);
        // A round trip through toScheme and fromScheme keeps dimension and limit, and it and copy
        // both hold the same offset Date instance.
        StatisticsNativeDateRankingSchemeDbto again = StatisticsNativeDateRankingSchemeDbto.fromScheme(scheme.toScheme());
        assertEquals(RankingDimensionType.goodsOrder, again.getDimension());
        assertEquals(100, again.getCacheItemLimit());
        assertSame(offset, again.getRegionOffset());
        assertSame(offset, scheme.copy().getRegionOffset());
    }

    @Test
    void shareCodesDecodeBackToTheirPartitionAndIndex() {
        // encodeCode stores the code built from partition and index; decodeCode reads both back,
        // so share with index 42 round-trips.
        CodePartitionGenerateDbto generate = new CodePartitionGenerateDbto();
        generate.setPartition(CodePartitionType.share);
        generate.setIndex(42);
        String code = generate.encodeCode().getCode();
        CodePartitionGenerateDbto decoded = CodePartitionGenerateDbto.decodeCode(code);
        assertEquals(CodePartitionType.share, decoded.getPartition());
        assertEquals(42, decoded.getIndex());
        assertTrue(decoded.matchPartitionShare());
        assertFalse(new CodePartitionGenerateDbto().matchPartition(CodePartitionType.share));
        assertEquals(Optional.empty(), CodePartitionType.fromIndex(1));

        // A code encoded directly for partition 5 decodes to a partition with no type, so
        // decodeCode throws BadReqException naming the code and the partition.
        String otherPartition = CodePartitionGenerateDbto.codeUtil.encode(5, 3);
        assertEquals("编码:[" + otherPartition + "]对应的分区:[5]不存在",
                assertThrows(BadReqException.class, () -> CodePartitionGenerateDbto.decodeCode(otherPartition)).getMessage());
        assertThrows(RuntimeException.class, () -> CodePartitionGenerateDbto.decodeCode((String) null));
    }

    /**
     * tryCountInviteCode returns null for idol id 0 and for a first argument of -1; otherwise it
     * encodes the first argument, the idol id and the referer channel in that order, so another
     * channel gives another code.
     */
    @Test
    void aFansInviteCodeNeedsAnIdolAndAChannel() {
        UnionCodeUtil union = new UnionCodeUtil();
        RelationAgentFansDbto fans = new RelationAgentFansDbto();
        fans.setIdolUserId(0);
        fans.setRefererChannelKey(2);
        assertNull(fans.tryCountInviteCode(1, union));
        fans.setIdolUserId(5);
        fans.setFansUserId(8);
        assertEquals(union.encode(new int[]{1, 5, 2}), fans.tryCountInviteCode(1, union));
        assertNotEquals(union.encode(new int[]{1, 5, 3}), fans.tryCountInviteCode(1, union));
        assertNull(fans.tryCountInviteCode(-1, union));
        assertTrue(fans.matchIdolUser(5) && fans.matchFansUser(8));
    }
}
