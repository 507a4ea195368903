/*
 * Checks with JUnit how records tie to a site and how user ids are gathered from records and
 * comma-joined strings. Site checks throw framework exceptions with fixed statuses and formatted
 * messages.
 */
package com.braletor.tdt.model;

import static org.junit.jupiter.api.Assertions.*;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.braletor.framework.core.exception.BadDataException;
import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.core.status.Status;
import com.braletor.tdt.model.dbto.paas.SiteBindFixedUrlDbto;
import com.braletor.tdt.model.dbto.paas.SiteSettingLevelRewardRetailRatioDbto;
import com.braletor.tdt.model.dbto.site.StockUserBackTokeoutRecordDbto;
import com.braletor.tdt.model.dbto.site.TraceUserWeixinMergeTodoTaskDbto;
import com.braletor.tdt.model.dto.BackTokeoutTaskRecordsDto;
import com.braletor.trace.model.able.HaveCombineIds;
import com.braletor.trace.model.able.HaveOwnerable;
import com.braletor.trace.model.able.HaveUserIdAble;

class SiteAndIdsTest {

    /**
     * validateMatchSiteHaveData throws BadReqException with status noData when the site differs,
     * formatting the message template with the extra argument.
     */
    @Test
    void recordsBelongToTheirSite() {
        SiteSettingLevelRewardRetailRatioDbto ratio = SiteSettingLevelRewardRetailRatioDbto.createDefaultNotWorkEmpty(5);
        assertTrue(ratio.matchSiteId(5));
        assertFalse(ratio.matchSiteId(6));
        BadReqException other = assertThrows(BadReqException.class, () -> ratio.validateMatchSiteHaveData(6, "数据[%s]不属于商家", 42));
        assertEquals(Status.BadReq.noData, other.getStatus());
        assertEquals("数据[42]不属于商家", other.getMessage());

        // An unset site id matches nothing and makes showSpreadSiteId throw ServerException; once
        // set, that id is returned.
        SiteBindFixedUrlDbto bind = new SiteBindFixedUrlDbto();
        assertFalse(bind.matchSiteId(5));
        assertThrows(ServerException.class, bind::showSpreadSiteId);
        bind.setSiteId(5);
        assertEquals(5, bind.showSpreadSiteId());
        assertEquals(1, bind.minMapperSite());
        assertEquals(1, bind.maxMapperSite());
    }

    private static StockUserBackTokeoutRecordDbto backRecord(Integer userId) {
        StockUserBackTokeoutRecordDbto record = new StockUserBackTokeoutRecordDbto();
        record.setUserId(userId);
        return record;
    }

    @Test
    void userIdsAreCollectedDistinctAndSorted() {
        // From ids 3, 0, 1, 3 and null the task DTO keeps 1 and 3: duplicates, 0 and null drop out
        // and the rest come sorted. A DTO built empty gives an empty array.
        List<StockUserBackTokeoutRecordDbto> records = Arrays.asList(backRecord(3), backRecord(0), backRecord(1), backRecord(3), backRecord(null));
        assertArrayEquals(new Integer[]{1, 3}, new BackTokeoutTaskRecordsDto(new AbstractMap.SimpleEntry<>(8, records)).showUserId());
        assertArrayEquals(new Integer[0], new BackTokeoutTaskRecordsDto().showUserId());
        assertEquals(Arrays.asList(9, null), backRecord(null).fillTo(new ArrayList<>(Arrays.asList(9))));
        assertEquals(2, HaveUserIdAble.showDistinctSetUserIds(records).size());

        // An owner of 7 matches 7 and reports [7]; a null owner matches nothing and reports an
        // empty array.
        HaveOwnerable owner = () -> 7;
        assertTrue(owner.matchOwnerOf(7));
        assertArrayEquals(new Integer[]{7}, owner.showUserId());
        HaveOwnerable none = () -> null;
        assertFalse(none.matchOwnerOf(7));
        assertArrayEquals(new Integer[0], none.showUserId());

        // The merge task lists the split ids to merge, then the operator, a null slot and the main
        // user, keeping duplicates.
        TraceUserWeixinMergeTodoTaskDbto merge = new TraceUserWeixinMergeTodoTaskDbto();
        merge.setToMergeUserIds("3,5");
        merge.setOperateUserId(7);
        merge.setMergeMainUserId(3);
        assertArrayEquals(new Integer[]{3, 5, 7, null, 3}, merge.showUserId());
    }

    /**
     * showIdsNoBadReq splits on commas and ignores the trailing empty part; a space makes " 2"
     * unparsable, giving BadReqException illNumber, while showIdsNoBadData raises BadDataException
     * DataIncomplete for the same input. An empty optional yields an empty list.
     */
    @Test
    void commaJoinedIdsRefuseANonNumber() {
        HaveCombineIds ids = () -> java.util.Optional.of("1,2,3,");
        assertEquals(Arrays.asList(1, 2, 3), ids.showIdsNoBadReq());
        HaveCombineIds spaced = () -> java.util.Optional.of("1, 2");
        BadReqException request = assertThrows(BadReqException.class, spaced::showIdsNoBadReq);
        assertEquals(Status.BadReq.illNumber, request.getStatus());
        assertEquals("字符:[1, 2]中的:[ 2]不能转成数字", request.getMessage());
        assertEquals(Status.BadData.DataIncomplete, assertThrows(BadDataException.class, spaced::showIdsNoBadData).getStatus());
        HaveCombineIds empty = java.util.Optional::empty;
        assertTrue(empty.showIdsNoBadReq().isEmpty());
    }
}
