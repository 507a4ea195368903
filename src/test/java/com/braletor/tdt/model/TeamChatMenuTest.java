/*
 * Checks with JUnit a member's team relations and slot ranges, chat messages and sessions, menus
 * and home buttons, and small validation and default rules of several records.
 */
package com.braletor.tdt.model;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.BusyException;
import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.generic.define.OptionalString;
import com.braletor.tdt.model.dbto.paas.NavigationSiteViewMenuDbto;
import com.braletor.tdt.model.dbto.paas.SiteDynamicSqlViewDbto;
import com.braletor.tdt.model.dbto.paas.SiteNavigationUserHomeAttachButtonDbto;
import com.braletor.tdt.model.dbto.paas.SiteSettingMessageContactChatRefreshDbto;
import com.braletor.tdt.model.dbto.site.MessagePhoneValidateCodeRecordDbto;
import com.braletor.tdt.model.dbto.site.RelationTeamDirectMemberDbto;
import com.braletor.tdt.model.dto.UserOppositeRelationDto;
import com.braletor.trace.model.dbto.NoticeMessageChatContentDbto;
import com.braletor.trace.model.dbto.NoticeMessageChatSessionDbto;
import com.braletor.trace.model.dbto.SiteCl253AccessDbto;
import com.braletor.trace.model.dto.ChatUnhandleOverviewDto;
import com.braletor.trace.model.type.ChatContentStatusType;

class TeamChatMenuTest {

    /**
     * Member 9 has captain 50 at level 2 and captain 60 at level 3, and idols 50 and 70 in the
     * first two idol slots.
     */
    private static RelationTeamDirectMemberDbto member() {
        RelationTeamDirectMemberDbto member = new RelationTeamDirectMemberDbto();
        member.setMemberId(9);
        member.setTeamCaptainId(2, 50);
        member.setTeamCaptainId(3, 60);
        member.setMemberIdolIds(50, 70);
        return member;
    }

    @Test
    void teamCaptainsAndIdolsCompareIntoRelations() {
        RelationTeamDirectMemberDbto member = member();
        // Captain 50 sits at level 2 and is first in captain order (index 1), and idol 70 has
        // index 2.
        assertEquals(Optional.of(2), member.queryCaptionTeamLevel(50));
        assertEquals(Optional.of(1), member.indexCaptainOfTeams(50));
        assertEquals(Arrays.asList(50, 60), member.catptainSuperLink());
        assertEquals(Map.of(50, 2, 60, 3), member.captionLevels());
        assertEquals(Optional.of(2), member.indexIdolOfIdol(70));
        // showUserId lists the member id, the captain slots in level order and then the idol
        // slots, with null for each empty slot.
        assertArrayEquals(new Integer[]{9, null, 50, 60, null, null, null, null, 50, 70, null}, member.showUserId());

        // Comparing the member with captain 50 makes the member passive with fans and son-team
        // level 1 and no idol level; the reverse gives idol and super-team level 1.
        UserOppositeRelationDto down = member.memberComparecaptain(50);
        assertEquals(Arrays.asList(9, 50, 1, 1), Arrays.asList(down.getPassiveId(), down.getInitiateId(), down.getFansLevel(), down.getSonTeamLevel()));
        assertNull(down.getIdolLevel());
        UserOppositeRelationDto up = member.captainCompareMember(50);
        assertEquals(Arrays.asList(50, 9, 1, 1), Arrays.asList(up.getPassiveId(), up.getInitiateId(), up.getIdolLevel(), up.getSuperTeamLevel()));

        // When one captain fills two slots, captionLevels keeps 3 rather than 1 for that id.
        RelationTeamDirectMemberDbto repeated = new RelationTeamDirectMemberDbto();
        repeated.setTeamCaptainId(1, 5);
        repeated.setTeamCaptainId(3, 5);
        assertEquals(Map.of(5, 3), repeated.captionLevels());
        assertEquals("team3CaptainId", RelationTeamDirectMemberDbto.getLevelNameFunction().apply(3));
        assertEquals(Optional.empty(), RelationTeamDirectMemberDbto.queryLevelName(8));
    }

    /**
     * Captain level 0 throws ServerException with a range message; four idols throw fatalBug after
     * slot 3 already holds 3.
     */
    @Test
    void teamSlotsOutsideTheirRangeAreRefused() {
        assertEquals("目前只支持的级别为[0-7]:不支持:[0]",
                assertThrows(ServerException.class, () -> new RelationTeamDirectMemberDbto().setTeamCaptainId(0, 1)).getMessage());
        RelationTeamDirectMemberDbto member = new RelationTeamDirectMemberDbto();
        ServerException tooMany = assertThrows(ServerException.class, () -> member.setMemberIdolIds(1, 2, 3, 4));
        assertEquals(Status.Server.fatalBug, tooMany.getStatus());
        assertEquals(3, member.getMemberIdol3Id());
        BadReqException level = assertThrows(BadReqException.class, () -> RelationTeamDirectMemberDbto.getLevelNameFunction().apply(8));
        assertEquals("不支持经销商级别:[8]", level.getMessage());
        assertEquals(Status.BadReq.unsupportParam, level.getStatus());
    }

    /**
     * A new message starts unhandle with a 27-digit id; an id of that length starting with 1 and
     * followed by zeros sorts before it under sorterOfMessageUpper.
     */
    @Test
    void chatMessagesAndSessions() {
        NoticeMessageChatContentDbto first = NoticeMessageChatContentDbto.createNewMessage();
        assertEquals(ChatContentStatusType.unhandle, first.getStatus());
        assertTrue(first.getMessageId().matches("\\d{27}"), first.getMessageId());
        NoticeMessageChatContentDbto older = new NoticeMessageChatContentDbto();
        older.setMessageId("1" + first.getMessageId().substring(1).replaceAll("\\d", "0"));
        assertTrue(NoticeMessageChatContentDbto.sorterOfMessageUpper().compare(older, first) < 0);
        assertEquals("以[m1(不包含本身)]为起点列出更加老(早于起点)的数据",
                NoticeMessageChatContentDbto.messageArrayDirectionOffsetUpperDescribe(true, new OptionalString("m1")));
        assertEquals("无起点列出更加新(晚于起点)的数据",
                NoticeMessageChatContentDbto.messageArrayDirectionOffsetUpperDescribe(false, new OptionalString(null)));

        NoticeMessageChatSessionDbto session = new NoticeMessageChatSessionDbto(3, 4);
        assertFalse(session.unhandle());
        session.setUnhandleNum(2);
        assertTrue(session.unhandle());

        // With 4000, 9000 and now 10000, the max session time is 10000 - 4000 = 6000 and the min
        // is 10000 - 9000 = 1000.
        ChatUnhandleOverviewDto overview = new ChatUnhandleOverviewDto();
        overview.fillEarliestLastSessionDate(new Date(4000), new Date(9000), new Date(10000));
        assertEquals(6000L, overview.getMaxSessionTime());
        assertEquals(1000L, overview.getMinSessionTime());
    }

    @Test
    void menusAndHomeButtons() {
        // surePresentDefaultSorter uses the supplier only when no sorter is set, so the second
        // call keeps 3.0; showNodeKey throws NullPointerException without an id.
        NavigationSiteViewMenuDbto menu = new NavigationSiteViewMenuDbto();
        assertEquals(Optional.of(3.0), menu.surePresentDefaultSorter(() -> 3.0));
        assertEquals(Optional.of(3.0), menu.surePresentDefaultSorter(() -> 9.0));
        assertThrows(NullPointerException.class, menu::showNodeKey);
        menu.setId(12);
        // A child's super node key comes from its pid and equals the parent's node key; copy is a
        // new menu holding the same child objects.
        NavigationSiteViewMenuDbto son = new NavigationSiteViewMenuDbto();
        son.setPid(12);
        assertEquals(menu.showNodeKey(), son.showSuperNodeKey());
        assertNull(menu.showSuperNodeKey());
        menu.addSonNode(son);
        NavigationSiteViewMenuDbto copy = menu.copy();
        assertNotSame(menu, copy);
        assertEquals(12, copy.getId());
        assertSame(son, copy.showSonNodes().get(0));

        // verifyTargetUrl accepts absolute URLs, paths and protocol-relative ones, and rejects
        // null, empty, a bare word, a space or a bad scheme.
        SiteNavigationUserHomeAttachButtonDbto button = new SiteNavigationUserHomeAttachButtonDbto();
        assertFalse(button.verifyTargetUrl());
        for (String good : new String[]{"https://a.b/c", "/home?id=3", "//x"}) {
            button.setTargetUrl(good);
            assertTrue(button.verifyTargetUrl(), good);
        }
        for (String bad : new String[]{"home", "", "http://a b", "_://x"}) {
            button.setTargetUrl(bad);
            assertFalse(button.verifyTargetUrl(), bad);
        }
        assertThrows(BadReqException.class, () -> button.verifyUrl(null));
        assertEquals(Optional.of(2.0), button.surePresentDefaultSorter(() -> 2.0));
    }

    @Test
    void checksAndDefaults() {
        // A code expires only strictly after its expire date; at the same instant it is not
        // expired.
        MessagePhoneValidateCodeRecordDbto code = new MessagePhoneValidateCodeRecordDbto();
        code.setExpireDate(new Date(1000));
        assertFalse(code.ifExpire(new Date(1000)));
        assertTrue(code.ifExpire(new Date(1001)));
        assertTrue(code.ifNotExpire(new Date(999)));

        // A blank notice account throws BusyException dataUnConfigSite naming the site id.
        SiteCl253AccessDbto access = new SiteCl253AccessDbto();
        access.setSiteId(7);
        access.setNoticeAccount(" ");
        BusyException unconfigured = assertThrows(BusyException.class, access::validateNoticeSend);
        assertEquals(Status.Busy.dataUnConfigSite, unconfigured.getStatus());
        assertEquals("商家:[7]的的通知api帐户不能为空", unconfigured.getMessage());

        SiteSettingMessageContactChatRefreshDbto refresh = SiteSettingMessageContactChatRefreshDbto.defaultSiteSetting(4);
        assertEquals(4, refresh.showSpreadSiteId());
        assertEquals(Arrays.asList(5000L, 5000L, 5000L), Arrays.asList(refresh.getContactListRefreshInterval(), refresh.getChatSessionRefreshInterval(), refresh.getChatHideRefreshInterval()));

        // A new action needs a team-member link until toInitValue resets it; web auth domains
        // order by useOrder and start not in use.
        com.braletor.trace.model.dbto.UserActionDbto action = new com.braletor.trace.model.dbto.UserActionDbto();
        assertTrue(action.todoNexusTeamMember());
        assertFalse(action.toInitValue().todoNexusTeamMember());
        assertFalse(action.matchUserId(3));
        com.braletor.trace.model.dbto.SiteWeixinWebAuthDomainDbto first = new com.braletor.trace.model.dbto.SiteWeixinWebAuthDomainDbto();
        com.braletor.trace.model.dbto.SiteWeixinWebAuthDomainDbto second = new com.braletor.trace.model.dbto.SiteWeixinWebAuthDomainDbto();
        first.setUseOrder(1.0);
        second.setUseOrder(2.5);
        assertTrue(first.inviteUse(second) < 0);
        assertFalse(first.ifUseStatus());

        // validateIfPresent passes with no JSON set, parses set JSON into a define with columns,
        // and throws the given exception with the raw JSON in its message when parsing fails.
        SiteDynamicSqlViewDbto view = new SiteDynamicSqlViewDbto();
        assertSame(view, view.validateIfPresent(BadReqException::new));
        view.setResolveJson("{\"name\":\"orders\",\"columns\":{\"id\":\"编号\"}}");
        assertEquals("编号", view.validateIfPresent(BadReqException::new).showResolveDefine().getColumns().get("id"));
        view.setResolveJson("{broken");
        assertTrue(assertThrows(BadReqException.class, () -> view.validateIfPresent(BadReqException::new)).getMessage().contains("{broken"));
    }
}
