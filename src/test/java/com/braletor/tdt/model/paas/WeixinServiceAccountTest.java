/*
 * Exercises the service-account model objects: menu buttons going to the remote menu bean and
 * back, reset and offset-scope validation, template documents with their sync-task progress
 * arithmetic, and industries, registered templates and default notice strategies. The button and
 * localMenu helpers build a small menu tree whose keys, urls and namespaces all derive from each
 * button's name, so assertions can predict them. Each test builds its own objects, so no state is
 * shared between tests.
 */
package com.braletor.tdt.model.paas;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.model.type.ApplySettingLevelType;
import com.braletor.framework.third.weixin.console.server.model.template.Document;
import com.braletor.framework.third.weixin.server.model.menu.WeixinServerButton;
import com.braletor.framework.third.weixin.server.model.menu.WeixinServerButtonType;
import com.braletor.framework.third.weixin.server.model.menu.WeixinServerMenu;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateDocumentDbto;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateDocumentSyncTaskDbto;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateIndustryDbto;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateSceneMapperDbto;
import com.braletor.tdt.model.dbto.paas.SiteMessageNoticeEventSceneStrategyDbto;
import com.braletor.tdt.model.dbto.paas.SiteMessageRegisterWeixinServerTemplateDbto;
import com.braletor.tdt.model.dbto.paas.SiteWeixinServerMenuButtonDbto;
import com.braletor.tdt.model.dbto.paas.SiteWeixinServerTemplateSupportIndustryDbto;
import com.braletor.tdt.model.dto.ServerTemplateSyncTaskProgressDto;
import com.braletor.tdt.model.type.SyncTaskStatusType;
import com.braletor.trace.model.type.scene.Scene;

class WeixinServiceAccountTest {

    private static SiteWeixinServerMenuButtonDbto button(WeixinServerButtonType type, String name, int scope, int index) {
        SiteWeixinServerMenuButtonDbto button = new SiteWeixinServerMenuButtonDbto(type, name, "k" + name, "https://x/" + name, "pages/" + name);
        button.setViewMappAppid("wxapp");
        return button.setOffset(scope, index);
    }

    /**
     * Group "g" sits at offset (2,1) and holds click "c" at (2,1) and linkMapp "m" at (2,0). Link
     * "l" sits at (2,0). The list is deliberately in group-first order so any reordering by
     * offsetIndex shows up. It is wrapped in an ArrayList so callers may reverse or sort it.
     */
    private static List<SiteWeixinServerMenuButtonDbto> localMenu() {
        SiteWeixinServerMenuButtonDbto group = button(WeixinServerButtonType.group, "g", 2, 1);
        group.addSonNode(button(WeixinServerButtonType.click, "c", 2, 1));
        group.addSonNode(button(WeixinServerButtonType.linkMapp, "m", 2, 0));
        return new ArrayList<>(Arrays.asList(group, button(WeixinServerButtonType.link, "l", 2, 0)));
    }

    @Test
    void menusConvertToWeixinAndBack() {
        // The remote menu lists "l" before "g", and "m" before "c" inside the group, so the
        // conversion orders buttons by offsetIndex (0 before 1) rather than by list position.
        WeixinServerMenu menu = SiteWeixinServerMenuButtonDbto.toRemoteMenuBean(localMenu());
        List<WeixinServerButton> buttons = menu.getButtons();
        assertEquals(Arrays.asList("l", "g"), buttons.stream().map(WeixinServerButton::getName).collect(Collectors.toList()));
        assertEquals("https://x/l", buttons.get(0).getUrl());
        WeixinServerButton mapp = buttons.get(1).getSubButtons().get(0);
        // A linkMapp button carries the mapp appid and uses the namespace as its page path.
        assertEquals(WeixinServerButtonType.linkMapp, mapp.showTypeIfGroup());
        assertEquals("wxapp", mapp.getAppid());
        assertEquals("pages/m", mapp.getNamespace());
        assertEquals("kc", buttons.get(1).getSubButtons().get(1).getKey());
        // A leaf button has null sub-buttons, not an empty list.
        assertNull(buttons.get(0).getSubButtons());

        // Reading the remote menu back restores the group type and the fixture's offsets: the
        // group at (2,1) and its second child "c" also at (2,1).
        List<SiteWeixinServerMenuButtonDbto> back = SiteWeixinServerMenuButtonDbto.fromRemoteMenuData(menu);
        assertEquals(WeixinServerButtonType.group, back.get(1).getType());
        assertEquals(Arrays.asList(2, 1), Arrays.asList(back.get(1).getOffsetScope(), back.get(1).getOffsetIndex()));
        assertEquals(Arrays.asList(2, 1), Arrays.asList(back.get(1).getSubButtons().get(1).getOffsetScope(), back.get(1).getSubButtons().get(1).getOffsetIndex()));
        // The re-read list passes the strict scope check, whereas the unsorted fixture fails it
        // with the strict flag (see menuResetAndGroupChecks).
        SiteWeixinServerMenuButtonDbto.validateGroupScope(back, true, BadReqException::new);
        // A remote button with no type of its own but with sub-buttons is read back as a group.
        WeixinServerMenu untyped = WeixinServerMenu.create().addButton(new WeixinServerButton().addSubButton(WeixinServerButton.createLinkUrlButton("u", null, "https://u")));
        assertEquals(WeixinServerButtonType.group, SiteWeixinServerMenuButtonDbto.fromRemoteMenuData(untyped).get(0).getType());

        SiteWeixinServerMenuButtonDbto click = button(WeixinServerButtonType.click, "c", 1, 0);
        // The sync key joins every field as name=value in a fixed order, and a leaf ends with an
        // empty subButtons part.
        assertEquals("type=click&name=c&serverKey=kc&viewUrl=https://x/c&namespace=pages/c&viewMappAppid=wxapp&subButtons=", click.showSyncUniqueKey());
        List<SiteWeixinServerMenuButtonDbto> reversed = localMenu();
        java.util.Collections.reverse(reversed);
        // The list-level key is the same for the fixture and its reverse, so two menus can be
        // compared without sorting them first.
        assertEquals(SiteWeixinServerMenuButtonDbto.showSyncUniqueKey(localMenu()), SiteWeixinServerMenuButtonDbto.showSyncUniqueKey(reversed));
        // A bare button cannot be converted; the conversion throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new SiteWeixinServerMenuButtonDbto().toRemoteDataButton());
    }

    @Test
    void menuResetAndGroupChecks() {
        SiteWeixinServerMenuButtonDbto group = localMenu().get(0);
        group.setId(3);
        // Site id 7 set here is what showSiteId reads back.
        group.fillDefaultSiteInfo(7, "wx1", null);
        assertEquals(7, group.showSiteId());
        // With an id and filled fields, reset validation rejects the group. clearFieldsForReset
        // returns the same object, and validation then passes on it.
        assertThrows(BadReqException.class, () -> group.validateParamForReset(BadReqException::new));
        group.clearFieldsForReset().validateParamForReset(BadReqException::new);
        // The child was never given an id and passes reset validation without clearing.
        group.getSubButtons().get(0).validateParamForReset(BadReqException::new);
        // A click button gets a generated 12-digit server key in place of "kc", while a link
        // button keeps its derived key "kl".
        SiteWeixinServerMenuButtonDbto click = button(WeixinServerButtonType.click, "c", 1, 0).createServerKeyIfRequire();
        assertTrue(click.getServerKey().matches("\\d{12}"));
        assertEquals("kl", button(WeixinServerButtonType.link, "l", 1, 0).createServerKeyIfRequire().getServerKey());

        // Scope validation reports a missing offsetScope first, then differing scopes (2 versus
        // 3). With the strict flag on the unsorted fixture it names position 0, whose group has
        // offsetIndex 1.
        List<SiteWeixinServerMenuButtonDbto> noScope = Arrays.asList(new SiteWeixinServerMenuButtonDbto(), new SiteWeixinServerMenuButtonDbto());
        assertEquals("offsetScope属性不能为空", assertThrows(BadReqException.class, () -> SiteWeixinServerMenuButtonDbto.validateGroupScope(noScope, false, BadReqException::new)).getMessage());
        List<SiteWeixinServerMenuButtonDbto> mixed = Arrays.asList(button(WeixinServerButtonType.click, "a", 2, 0), button(WeixinServerButtonType.click, "b", 3, 1));
        assertEquals("offsetScope必须一致", assertThrows(BadReqException.class, () -> SiteWeixinServerMenuButtonDbto.validateGroupScope(mixed, false, BadReqException::new)).getMessage());
        List<SiteWeixinServerMenuButtonDbto> outOfOrder = localMenu();
        assertEquals("第:[0]个offsetIndex错误", assertThrows(BadReqException.class, () -> SiteWeixinServerMenuButtonDbto.validateGroupScope(outOfOrder, true, BadReqException::new)).getMessage());
    }

    @Test
    void templateDocumentsAndTheirSyncTask() {
        Document document = new Document();
        document.setKey("A");
        document.setTitle("B");
        document.setTemplate("{{first.DATA}}\n金额:{{keyword1.DATA}}\n{{remark.DATA}}");
        // A document built from the remote document starts valid, with invalidStatus 0.
        MessageWeixinServerTemplateDocumentDbto stored = MessageWeixinServerTemplateDocumentDbto.fromWeixinDocument(document);
        assertEquals(0, stored.getInvalidStatus());
        // The match text joins key, title, template and four further fields with "---", and unset
        // fields appear as the literal "null".
        assertEquals("A---B---" + document.getTemplate() + "---null---null---null---null", stored.createTextForMatch());
        assertEquals("B", stored.toWeixinDocument().getTitle());
        Map<String, String> keywords = stored.toDocumentContent().getKeywords();
        // Keywords come from the {{name.DATA}} placeholders in template order, each given a
        // non-empty value.
        assertEquals(Arrays.asList("first", "keyword1", "remark"), new ArrayList<>(keywords.keySet()));
        assertTrue(keywords.values().stream().allMatch(value -> value != null && !value.isEmpty()));
        stored.setLastSyncDate(new Date(5));
        // Snapshot JSON writes dates as epoch milliseconds.
        assertTrue(stored.toSnapshotJson().contains("\"lastSyncDate\":5"), stored.toSnapshotJson());
        // With no industry names the sorter key keeps its labels with empty values.
        assertEquals("一级行业:,二级行业:", stored.useSorterKey());

        MessageWeixinServerTemplateDocumentSyncTaskDbto task = new MessageWeixinServerTemplateDocumentSyncTaskDbto();
        // The command is a multi-line curl with backslash continuations. The quoted URL becomes
        // bashUrl and the Cookie header value becomes cookie.
        task.fillBashCommand("curl 'https://mp.weixin.qq.com/x?a=1' \\\n  -H 'accept: */*' \\\n  -H 'Cookie: k=v; k2=v2' \\\n  --compressed");
        assertEquals("https://mp.weixin.qq.com/x?a=1", task.getBashUrl());
        assertEquals("k=v; k2=v2", task.getCookie());
        // A command with no quoted URL is rejected, and the cookie from the earlier parse is left
        // as it was.
        assertThrows(BadReqException.class, () -> task.fillBashCommand("curl -H 'Cookie: x=y'"));
        assertEquals("k=v; k2=v2", task.getCookie());

        // After initBaseStatus the item index is 0 and there is no target count yet.
        task.initBaseStatus();
        assertEquals(0, task.getCurrentItemIndex());
        assertEquals(Optional.empty(), task.targetSyncNum());
        task.setId(4);
        task.setLibrarySize(500);
        task.setSyncOffset(400);
        task.setSyncLimit(200);
        // The target is capped by what the library has left: min(limit 200, size 500 − offset 400)
        // = 100.
        assertEquals(Optional.of(100), task.targetSyncNum());
        task.setCreateDate(new Date(0));
        task.setCurrentDate(new Date(0));
        // Created and current at the same instant gives run time 0, permillage 0 and no
        // remaining-time estimate.
        ServerTemplateSyncTaskProgressDto started = task.currentProgress();
        assertEquals(Arrays.asList(4, 100, 0, 0), Arrays.asList(started.getTaskId(), started.getTargetSyncNum(), started.getRunTime(), started.getFinishPermillage()));
        assertNull(started.getSurplusTime());
        // After 40000 ms with 25 of 100 items done: run time 40 s, permillage 25 × 1000 / 100 =
        // 250, and remaining 40 s × (100 − 25) / 25 = 120 s.
        task.setCurrentDate(new Date(40000));
        task.setCurrentItemIndex(25);
        ServerTemplateSyncTaskProgressDto progress = task.currentProgress();
        assertEquals(Arrays.asList(40, 250, 120), Arrays.asList(progress.getRunTime(), progress.getFinishPermillage(), progress.getSurplusTime()));
        // At 100000 ms the task is over the 30000 ms limit. Once its status is success,
        // timeoutFail stays false for the same times.
        assertTrue(task.timeout(new Date(100000), 30000));
        task.setSyncStatus(SyncTaskStatusType.success);
        assertFalse(task.timeoutFail(new Date(100000), 30000));
    }

    @Test
    void industriesRegisteredTemplatesAndNoticeStrategies() {
        // The primary_industry and secondary_industry objects become two entries in that order,
        // described with a class prefix and "first - second" names.
        List<SiteWeixinServerTemplateSupportIndustryDbto> industrys = SiteWeixinServerTemplateSupportIndustryDbto.fromWeixinServerIndustrys(
                "{\"primary_industry\":{\"first_class\":\"运输与仓储\",\"second_class\":\"快递\"},\"secondary_industry\":{\"first_class\":\"IT科技\",\"second_class\":\"互联网|电子商务\"}}");
        assertEquals(Arrays.asList("主类目:运输与仓储 - 快递", "副类目:IT科技 - 互联网|电子商务"),
                industrys.stream().map(SiteWeixinServerTemplateSupportIndustryDbto::simpleNameDesc).collect(Collectors.toList()));
        // An industry with nothing set gets send priority 1.0.
        assertEquals(1.0, new MessageWeixinServerTemplateIndustryDbto().showSendPrioritySorter());

        MessageWeixinServerTemplateSceneMapperDbto mapper = new MessageWeixinServerTemplateSceneMapperDbto();
        mapper.setDocumentTemplateKey("T1");
        mapper.setFirstIndustryName("IT科技");
        mapper.setSecondIndustryName("互联网|电子商务");
        assertTrue(mapper.matchTemplateKey("T1"));
        // A mapper with no template key matches no key.
        assertFalse(new MessageWeixinServerTemplateSceneMapperDbto().matchTemplateKey("T1"));
        // The registration copies the mapper's template key and takes site id 7. It matches the
        // secondary industry entry, which has the same first and second industry names as the
        // mapper.
        SiteMessageRegisterWeixinServerTemplateDbto registered = SiteMessageRegisterWeixinServerTemplateDbto.createFromTemplateSceneMapper(7, mapper);
        assertEquals(Arrays.asList("T1", 7), Arrays.asList(registered.getTemplateKey(), registered.getSiteId()));
        assertTrue(registered.matchEachOther(industrys.get(1)));
        assertTrue(registered.ifWeixinUseful());
        registered.setWeixinUseful(false);
        // beforeValiInsert puts the weixin-useful flag back to true even after it was set false.
        registered.beforeValiInsert();
        assertTrue(registered.ifWeixinUseful());

        // There is one default strategy per Scene value, and the first one matches the first
        // Scene.
        List<SiteMessageNoticeEventSceneStrategyDbto> strategies = SiteMessageNoticeEventSceneStrategyDbto.systemDefaultStrategys();
        assertEquals(Scene.values().length, strategies.size());
        SiteMessageNoticeEventSceneStrategyDbto first = strategies.get(0);
        // The first default turns on service-account push and parent cover, leaves phone, site
        // chat and mapp off, and applies at code level.
        assertTrue(first.ifWeixinServer() && first.ifCoverParent());
        assertFalse(first.ifPhoneMessage() || first.ifSiteChat() || first.ifWeixinMapp());
        assertTrue(first.matchScene(Scene.values()[0]));
        assertEquals(ApplySettingLevelType.code, first.showApplySettingLevel());
        // A bare strategy has service-account push off.
        assertFalse(new SiteMessageNoticeEventSceneStrategyDbto().ifWeixinServer());
        // copy returns a distinct object carrying the same scene.
        SiteMessageNoticeEventSceneStrategyDbto copy = first.copy();
        assertNotSame(first, copy);
        assertEquals(first.getScene(), copy.getScene());
    }
}
