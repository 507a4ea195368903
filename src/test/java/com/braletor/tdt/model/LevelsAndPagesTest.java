/*
 * Checks with JUnit how model enums and DTOs turn ages, scores and keys into levels, display maps,
 * tip trees and URLs. Each test builds its inputs inline and asserts exact outputs, and every age
 * is an offset from one fixed instant, so no result depends on the clock.
 */
package com.braletor.tdt.model;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.braletor.framework.model.item.TipItemDto;
import com.braletor.tdt.model.dbto.site.CodeMapperShareTaskDbto;
import com.braletor.tdt.model.dto.FansNowNewLevelDto;
import com.braletor.tdt.model.dto.StaffSkillLevelDto;
import com.braletor.tdt.model.dto.UserOppositeRelationDto;
import com.braletor.tdt.model.type.AwakeTargetContentType;
import com.braletor.tdt.model.type.FansNewLevelBoundaryType;
import com.braletor.tdt.model.type.InviteTemplateParamType;
import com.braletor.tdt.model.type.PhonePagePostionType;
import com.braletor.tdt.model.type.SiteUseType;
import com.braletor.tdt.model.type.StaffSkillLevelType;
import com.braletor.trace.model.type.SiteContentType;

class LevelsAndPagesTest {

    /**
     * Fixed epoch-millisecond instant used as now; every age in the fans test is an exact offset
     * from it.
     */
    private static final long NOW = 1700000000000L;

    /**
     * fillFieldToMap writes only the fields a constant defines: mshow gives title and desc, while
     * basic gives a map holding title alone.
     */
    @Test
    void enumsShowTheirFieldsAndTheRelationTipTree() {
        Map<String, Object> map = new HashMap<>();
        SiteContentType.mshow.fillFieldToMap(map);
        assertEquals("媒体秀", map.get("title"));
        assertEquals("媒体秀名片系统", map.get("desc"));
        Map<String, Object> use = new HashMap<>();
        SiteUseType.basic.fillFieldToMap(use);
        assertEquals(Map.of("title", "基础"), use);

        TipItemDto tip = UserOppositeRelationDto.showRelationTip();
        assertEquals("用户关系说明", tip.getTitle());
        assertEquals(Arrays.asList("他是我的偶像", "他是我的粉丝", "他是我的上级经销商", "他是我的下级经销商"),
                Arrays.stream(tip.getItems()).map(TipItemDto::getTitle).collect(Collectors.toList()));
    }

    /**
     * The age is now minus the relation date: 60000 ms falls in newFans and 180000 ms in
     * infancyFans, and a date 1000 ms in the future still maps to newFans.
     */
    @Test
    void fansLevelFollowsTheAgeOfTheRelation() {
        Date now = new Date(NOW);
        assertEquals(Optional.of(FansNewLevelBoundaryType.newFans), FansNewLevelBoundaryType.countFansLevel(now, new Date(NOW - 60000)));
        assertEquals(Optional.of(FansNewLevelBoundaryType.infancyFans), FansNewLevelBoundaryType.countFansLevel(now, new Date(NOW - 180000)));
        assertEquals(Optional.of(FansNewLevelBoundaryType.newFans), FansNewLevelBoundaryType.countFansLevel(now, new Date(NOW + 1000)));
        // touchFansDate goes from a level back to a date: longFans gives now minus 8640000000 ms.
        assertEquals(new Date(NOW - 8640000000L), FansNewLevelBoundaryType.longFans.touchFansDate(now));

        FansNowNewLevelDto fans = FansNowNewLevelDto.countNowFansLevel(now, new Date(NOW - 3600000));
        assertEquals(FansNewLevelBoundaryType.infancyFans, fans.getLevel());
        assertEquals(3600000L, fans.getDistanceTime());
        assertEquals("幼粉", fans.getLevelDetail().get("title"));
    }

    /**
     * The level is the first bound at or above the score: 3000 matches l3000 exactly, 3001 moves
     * up to l5000, and 10000 exceeds every bound.
     */
    @Test
    void staffSkillLevelIsTheFirstBoundAtOrAboveTheScore() {
        assertEquals(Optional.of(StaffSkillLevelType.l3000), StaffSkillLevelType.countSkillLevel(3000));
        assertEquals(Optional.of(StaffSkillLevelType.l5000), StaffSkillLevelType.countSkillLevel(3001));
        assertEquals(Optional.empty(), StaffSkillLevelType.countSkillLevel(10000));
        StaffSkillLevelDto staff = StaffSkillLevelDto.countStaffLevel(4500);
        assertEquals(StaffSkillLevelType.l5000, staff.getLevel());
        assertEquals(Map.of("matchIndex", 3, "score", 5000, "title", "普通玩家", "desc", "普通玩家的具体说明30字"), staff.getLevelDetail());
        // Each element is scored through the given function (identity here) and still yields a DTO
        // when nothing matches, so 10000 gives a null level and a null detail.
        List<StaffSkillLevelDto> levels = StaffSkillLevelDto.countStaffLevels(Arrays.asList(10, 9999, 10000), x -> x);
        assertEquals(Arrays.asList(StaffSkillLevelType.l1000, StaffSkillLevelType.l9999, null),
                levels.stream().map(StaffSkillLevelDto::getLevel).collect(Collectors.toList()));
        assertNull(levels.get(2).getLevelDetail());
    }

    @Test
    void awakeTargetsAndPagesBuildTheirUrls() {
        assertEquals("goods=12", AwakeTargetContentType.goods.createParamItem(12));
        assertEquals("https://h/x?home=", AwakeTargetContentType.home.createNotParamItemUrl("https://h/x"));
        assertTrue(AwakeTargetContentType.user.requireKey());
        assertFalse(AwakeTargetContentType.chat.requireKey());
        // showExamples adds one example when the last argument is non-empty: 10 entries for an
        // empty value, 11 for "5".
        assertEquals(10, AwakeTargetContentType.showExamples("https://h", "9", "").size());
        assertEquals(11, AwakeTargetContentType.showExamples("https://h", "9", "5").size());

        // toUrlParams appends the position's parameter map to the base, giving base?goods=5.
        assertEquals("https://h/p?goods=5", PhonePagePostionType.oneGoods.createHtml5UrlMap(5).toUrlParams("https://h/p"));
        assertEquals("https://h/x?goods=", PhonePagePostionType.showStaticesUrls("https://h/x").get(2).get("url"));
        List<?> targets = (List<?>) PhonePagePostionType.goodsList.showFieldMap().get("targets");
        assertEquals(AwakeTargetContentType.values().length, targets.size());

        // The share link joins the awake page path, the target as goods=12 and the invite code as
        // ivt, in that order.
        CodeMapperShareTaskDbto share = new CodeMapperShareTaskDbto();
        share.setTargetType(AwakeTargetContentType.goods);
        share.setTargetKey("12");
        share.setInviteCode("AB12");
        assertEquals("/pages/command/awake?goods=12&ivt=AB12", share.showUrlAwakeNamespace());

        Map<String, Object> example = InviteTemplateParamType.createMapParamsExample();
        assertEquals(12, example.size());
        assertEquals("某某某平台", example.get("siteName"));
    }
}
