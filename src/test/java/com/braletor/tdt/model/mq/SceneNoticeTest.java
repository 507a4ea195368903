/*
 * Checks how events become notice texts. An event's ParamBeansBuilder holds named params, and
 * apply replaces ${param|function!fallback} placeholders in a scene's brief and tip items,
 * fetching records through a BeanQueryer. The shared QUERYER answers with fixed users, ratios,
 * goods and invite codes, and it counts user lookups so a test can prove that values are cached
 * per param. Other tests cover param building and validation, JSON round trips, finders that look
 * up later, the Scene and Bean catalogues, and rebuilding an event from the consumers it declares
 * for each param.
 */
package com.braletor.tdt.model.mq;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.braletor.framework.auth.util.SiteIdThreadHold;
import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.model.item.TipItemDto;
import com.braletor.tdt.model.dto.message.scene.BeanQueryer;
import com.braletor.tdt.model.dto.message.scene.ParamAnalysisHandler;
import com.braletor.tdt.model.dto.message.scene.ParamBean;
import com.braletor.tdt.model.dto.message.scene.ParamBeansBuilder;
import com.braletor.tdt.model.dto.message.scene.require.Invite;
import com.braletor.tdt.model.dto.message.scene.require.ProfitRatio;
import com.braletor.tdt.model.mq.event.UserFinanceTakeUpdateEvent;
import com.braletor.tdt.model.mq.event.UserGotFansEvent;
import com.braletor.tdt.model.mq.event.UserGotOtherLeaveTeamEvent;
import com.braletor.tdt.model.mq.event.UserGotRetailIncomeEvent;
import com.braletor.tdt.model.mq.event.UserGotTeamIncomeEvent;
import com.braletor.trace.model.dbto.GoodsDbto;
import com.braletor.trace.model.dbto.InviteCodeDbto;
import com.braletor.trace.model.dbto.ProfitRatioDbto;
import com.braletor.trace.model.dbto.UserAllDbto;
import com.braletor.trace.model.type.ProfitStrategyType;
import com.braletor.trace.model.type.TakeStatusType;
import com.braletor.trace.model.type.scene.Bean;
import com.braletor.trace.model.type.scene.Param;
import com.braletor.trace.model.type.scene.Scene;

class SceneNoticeTest {

    /**
     * Counts calls to the user lookup. A test resets it and then checks how many lookups one
     * render made.
     */
    static final AtomicInteger userLookups = new AtomicInteger();

    /**
     * Builds a user record with the given id, nick and member number.
     */
    static UserAllDbto user(int id, String nick, long number) {
        UserAllDbto user = new UserAllDbto();
        user.setId(id);
        user.setNick(nick);
        user.setMemberNo(number);
        return user;
    }

    /** The caller's lookups, over users 5 (bob) and 9 (amy), goods 77, two ratios and an invite code. */
    static final BeanQueryer QUERYER = new BeanQueryer(id -> {
        // The count rises before the answer is chosen, so misses for unknown ids count too. Ids
        // other than 5 and 9 give null, and rendering such an id fails with CustomException.
        userLookups.incrementAndGet();
        return id == 5 ? user(5, "bob", 1005) : id == 9 ? user(9, "amy", 1024) : null;
    }, (strategy, level) -> {
        ProfitRatioDbto ratio = new ProfitRatioDbto();
        // The ratio name is the strategy constant plus the level, so retail with level 2 gives
        // retail级别2.
        ratio.setName(strategy + "级别" + level);
        return ratio;
    }, id -> {
        GoodsDbto goods = new GoodsDbto();
        // Goods and invite names embed the id or channel, so a rendered text shows which lookup
        // ran; for example, goods 77 gives 茶叶77.
        goods.setName("茶叶" + id);
        return goods;
    }, (userId, channel) -> {
        InviteCodeDbto invite = new InviteCodeDbto();
        invite.setName("海报" + channel);
        return invite;
    });

    @AfterEach
    void clearSite() {
        SiteIdThreadHold.getStaticInstance().clear();
    }

    /**
     * Renders the scene's brief, then every content line of its two-level tip items, in that
     * order, so index 0 is always the brief.
     */
    private static List<String> render(ParamBeansBuilder params, Scene scene) {
        return Stream.concat(Stream.of(scene.showMessageBrief()), Arrays.stream(scene.showTipItemTwoLevel().getItems())
                .flatMap(item -> Arrays.stream(item.getContents()))).map(text -> params.apply(text, QUERYER)).collect(Collectors.toList());
    }

    @Test
    void eventsRenderTheirScenesNotices() {
        UserGotFansEvent fans = new UserGotFansEvent(5, 9, "扫码");
        assertEquals(Scene.gotFans, fans.eventKey());
        assertEquals(5, fans.receiver());
        // Renders the whole gotFans scene with the event's params: user 5 is the receiver, 9 is
        // the fan, and the channel is plain text.
        List<String> fansTexts = render(fans.provideParamBeans(), fans.eventKey());
        assertEquals("得到粉丝:amy打开了您的或者您的粉丝的分享链接，被邀请成功了", fansTexts.get(0));
        assertTrue(fansTexts.containsAll(Arrays.asList("昵称:bob", "NO.1005", "昵称:amy", "编号:1024", "推荐聚到:扫码")), fansTexts.toString());
        // The event adds a date param set when it is built, which is shown as yyyy-MM-dd, so
        // today's date appears among the texts.
        assertTrue(fansTexts.contains(DateFormatUtils.format(new Date(), "yyyy-MM-dd")), fansTexts.toString());

        UserGotRetailIncomeEvent retail = new UserGotRetailIncomeEvent(5, 1234, 9, 2, 77);
        // 1234 fen renders as 12.34元. User 9 is the fan who bought, and goods 77 is named through
        // the goods lookup.
        assertEquals("得到推广员佣金:bob您获得推广员佣金12.34元，通过您的粉丝amy购买商品茶叶77！",
                retail.provideParamBeans().apply(retail.eventKey().showMessageBrief(), QUERYER));
        // Retail and team income events pass their level to the matching ratio strategy, so levels
        // 2 and 3 name different ratios.
        assertTrue(render(retail.provideParamBeans(), retail.eventKey()).contains("收益名字:retail级别2"));
        UserGotTeamIncomeEvent team = new UserGotTeamIncomeEvent(5, 1234, 9, 3, 77);
        assertTrue(render(team.provideParamBeans(), team.eventKey()).contains("收益名字:team级别3"));

        UserGotOtherLeaveTeamEvent leave = new UserGotOtherLeaveTeamEvent(5, 9, 3);
        assertEquals("得到其它人脱离的经销商:bob您得到他人脱离的经销商amy！", leave.provideParamBeans().apply(leave.eventKey().showMessageBrief(), QUERYER));

        // 1700000000000 ms is formatted as yyyy-MM-dd in the default time zone, the same way the
        // notice formats the take date.
        Date takeDate = new Date(1700000000000L);
        UserFinanceTakeUpdateEvent take = new UserFinanceTakeUpdateEvent(5, 1234, TakeStatusType.paySure, takeDate, null);
        List<String> takeTexts = render(take.provideParamBeans(), take.eventKey());
        assertEquals("提现状态通知:bob您提现金额为:12.34元的提现状态:商家已付", takeTexts.get(0));
        assertTrue(takeTexts.containsAll(Arrays.asList("提现金额:12.34元", "无", DateFormatUtils.format(takeDate, "yyyy-MM-dd"))), takeTexts.toString());
    }

    @Test
    void placeholdersResolveByFunctionWithFallbacks() {
        // user and fans are ids resolved through the queryer, while inviteChannel is plain text
        // used as is.
        ParamBeansBuilder params = ParamBeansBuilder.build().paramId(Param.user, 5).paramId(Param.fans, 9).param(Param.inviteChannel, "扫码");
        userLookups.set(0);
        // Traced: user.nick and user.nickNumber load user 5, and fans|user.number loads user 9.
        // ${x!默认} uses its fallback because there is no x param. ${user|user.nick!无} finds a
        // value, so 无 is ignored. ${nobody|...} names no param, so it is left as written.
        assertEquals("昵称:bob NO.1024 扫码 bob(1005) 默认 bob 5 ${nobody|user.nick}",
                params.apply("昵称:${user|user.nick} NO.${fans|user.number} ${inviteChannel} ${user|user.nickNumber} ${x!默认} ${user|user.nick!无} ${user|user.userId} ${nobody|user.nick}", QUERYER));
        // There are only two lookups: user 5 is loaded once and reused by its other placeholders,
        // and user 9 is loaded once.
        assertEquals(2, userLookups.get());
        // User id 0 renders as 平台(0) rather than failing the way an unknown id does.
        assertEquals("平台(0)", ParamBeansBuilder.build().paramId(Param.user, 0).apply("${user|user.nickNumber}", QUERYER));
        // analysisBackup needs no queryer; it replaces each placeholder with the fallback after
        // its !.
        assertEquals("Hi friend 无", ParamAnalysisHandler.analysisBackup("Hi ${user!friend} ${a|user.nick!无}"));
        // An id the queryer cannot find, 4, fails with CustomException. A money value that is not
        // a number, or a param whose value is null, fails with ServerException.
        assertThrows(CustomException.class, () -> ParamBeansBuilder.build().paramId(Param.user, 4).apply("${user|user.nick}", QUERYER));
        assertThrows(ServerException.class, () -> ParamBeansBuilder.build().param(Param.money, "x").apply("${money|fen2yuan}", QUERYER));
        assertThrows(ServerException.class, () -> ParamBeansBuilder.build().param(Param.cause, (Object) null).apply("${cause}", QUERYER));
        // One level value feeds both ratio strategies, retail and team, and goods 7 is named
        // through the goods lookup.
        assertEquals("retail级别2 team级别2 茶叶7", ParamBeansBuilder.build().paramId(Param.level, 2).paramId(Param.goods, 7)
                .apply("${level|levelRetail.name} ${level|levelTeam.name} ${goods|goods.name}", QUERYER));
    }

    @Test
    void paramsAreBuiltCheckedAndConverted() {
        // paramIfPresent skips the null value and duplicates are kept, so there are two cause
        // params, and findParam returns the first match, a.
        ParamBeansBuilder causes = ParamBeansBuilder.build().paramIfPresent(Param.cause, null).param(Param.cause, "a").param(Param.cause, "b");
        assertEquals(2, causes.getParams().size());
        assertEquals("a", causes.findParam("cause").get().getValue());
        assertEquals("参数:[user]值:[5]", new ParamBean(Param.user, 5).paramOverview());
        // Matching against a null name throws CustomException.
        assertThrows(CustomException.class, () -> new ParamBean(Param.user, 5).matchParam((String) null));

        ParamBeansBuilder unnamed = ParamBeansBuilder.build().paramId(Param.user, 5);
        // Adding a nameless bean straight into the list bypasses the builder; validation reports
        // it by its index, 1.
        unnamed.getParams().add(new ParamBean(null, 1));
        assertEquals("index:[1]的参数name不能为空", assertThrows(BadReqException.class, () -> unnamed.validateComplate(BadReqException::new)).getMessage());
        ParamBeansBuilder noValue = ParamBeansBuilder.build().paramId(Param.user, null);
        assertEquals("index:[0]的参数value不能为空", assertThrows(BadReqException.class, () -> noValue.validateComplate(BadReqException::new)).getMessage());
        // The boolean overload accepts the null value that the one-argument call rejected.
        noValue.validateComplate(true, BadReqException::new);

        // sureRightValue converts each value to its param's type: a Long 0 becomes new Date(0),
        // and cause accepts an invite-name finder.
        ParamBeansBuilder converted = ParamBeansBuilder.build().param(Param.simpleDate, 0L).param(Param.cause, Invite.name(5, 3)).sureRightValue(BadReqException::new);
        assertEquals(new Date(0), converted.findParam(Param.simpleDate).get().getValue());
        // user takes an Integer, so a Long 5 is refused with this message.
        assertEquals("参数:[user]的值:[5]不符合参数要求", assertThrows(BadReqException.class,
                () -> ParamBeansBuilder.build().param(Param.user, 5L).sureRightValue(BadReqException::new)).getMessage());
        // parseRightFrom gives empty when the value cannot be taken as the param's type.
        assertEquals(Optional.empty(), Param.cause.parseRightFrom(5));

        AtomicInteger loads = new AtomicInteger();
        ParamBean bean = new ParamBean(Param.user, 5);
        // loadThenCache runs the supplier only on the first call and returns the cached value
        // afterwards, so loads stays at 1.
        assertEquals("u", bean.loadThenCache(String.class, () -> { loads.incrementAndGet(); return "u"; }));
        assertEquals("u", bean.loadThenCache(String.class, () -> { loads.incrementAndGet(); return "u"; }));
        assertEquals(1, loads.get());
    }

    @Test
    void paramsSurviveJsonWithTheirTypes() {
        Date date = new Date(1700000000000L);
        // Round trip through toJson and fromJson; user and cause come back with their original
        // values.
        ParamBeansBuilder back = ParamBeansBuilder.fromJson(ParamBeansBuilder.build().paramId(Param.user, 5).param(Param.cause, "x")
                .param(Param.simpleDate, date).toJson());
        assertEquals(5, back.findParam(Param.user).get().getValue());
        assertEquals("x", back.findParam(Param.cause).get().getValue());
        // The date is read after sureRightValue has converted the parsed value.
        assertEquals(date, back.sureRightValue(BadReqException::new).findParam(Param.simpleDate).get().getValue());
        // An unknown param name is read as no name, so validation reports index 0 as nameless.
        ParamBeansBuilder unknown = ParamBeansBuilder.fromJson("{\"params\":[{\"name\":\"nothing\",\"value\":1}]}");
        assertEquals("index:[0]的参数name不能为空", assertThrows(BadReqException.class, () -> unknown.validateComplate(BadReqException::new)).getMessage());
    }

    @Test
    void deferredFindersLookUpWhenRendered() {
        // A missing user id makes the finder return the given default text. With both the user id
        // and the channel present, the invite lookup gives 海报3.
        assertEquals(Optional.of("未知"), Invite.name(Optional.empty(), Optional.of(3), "未知").find(QUERYER, null));
        assertEquals(Optional.of("海报3"), Invite.name(5, 3, "未知").find(QUERYER, null));
        // A null channel is refused when the finder is built.
        assertThrows(CustomException.class, () -> Invite.name(1, null));
        assertEquals(Optional.of("amy(1024)"), com.braletor.tdt.model.dto.message.scene.require.User.nickNumber(9).find(QUERYER, null));
        // User id 0 finds nothing, and a negative id throws with the id in the message.
        assertEquals(Optional.empty(), com.braletor.tdt.model.dto.message.scene.require.User.nickNumber(0).find(QUERYER, null));
        assertEquals("userId:[-1]不能小于0", assertThrows(ServerException.class,
                () -> com.braletor.tdt.model.dto.message.scene.require.User.nickNumber(-1).find(QUERYER, null)).getMessage());
        assertEquals(Optional.of("retail级别2"), ProfitRatio.name(ProfitStrategyType.retail, 2).find(QUERYER, null));
        // inviteChannel accepts three forms. An Integer channel is rendered as the invite name.
        // The list [9, 5] is rendered as user 9's nick and number. Null is rendered as 自然流量.
        assertEquals("海报3", new UserGotFansEvent(5, 9, (Integer) 3).provideParamBeans().apply("${inviteChannel}", QUERYER));
        assertEquals("amy(1024)", new UserGotFansEvent(5, 9, Arrays.asList(9, 5)).provideParamBeans().apply("${inviteChannel}", QUERYER));
        assertEquals("自然流量", new UserGotFansEvent(5, 9, (String) null).provideParamBeans().apply("${inviteChannel}", QUERYER));
    }

    @Test
    void sceneAndBeanCatalogues() {
        assertEquals("backupForUse1:30字以内的话概述当前场景大致的内容也就是简述", Scene.backupForUse1.showMessageBrief());
        // backupForUse1 declares every Param, so its param count equals Param.values().length.
        assertEquals(Param.values().length, Scene.backupForUse1.params().length);
        assertEquals("经销商降级 ", Scene.downgradeTeam.title());
        assertEquals(3, Scene.financeTake.descList().size());
        Map<String, Object> map = new HashMap<>();
        // fillFieldToMap puts the scene's params under the key params as a Param array.
        Scene.gotFans.fillFieldToMap(map);
        assertArrayEquals(new Param[]{Param.user, Param.fans, Param.inviteChannel}, (Param[]) map.get("params"));
        assertEquals(3, Scene.gotFans.toBean().getParams().size());

        // fillExample puts the param name into the %s of the expression.
        assertEquals("${inviter|user.nick}", new Bean.Analysis("t", "d", "${%s|user.nick}").fillExample(Param.inviter).getExample());
        assertEquals(Arrays.asList("${%s|user.userId}", "${%s|user.nick}", "${%s|user.number}", "${%s|user.nickNumber}"),
                Bean.userBean.analysisesStream().map(Bean.Analysis::getExpression).collect(Collectors.toList()));
        // toBean fills examples for the given param, while the catalogue's own analysis keeps a
        // null example.
        assertEquals("${inviter|user.nick}", Bean.userBean.toBean(Param.inviter).getAnalysises().get(1).getExample());
        assertNull(Bean.userBean.analysises()[1].getExample());
        assertEquals(Arrays.asList("用户对象,保存着各种用户对象", "比如粉丝,消息发送人等"), Bean.userBean.descList());
        assertEquals(Bean.intBean, Param.money.bean());
        TipItemDto template = Scene.gotFans.showTipItemTwoLevel();
        // Tip templates hold raw placeholders; the second content line of the first item shows the
        // user's number.
        assertEquals("NO.${user|user.number}", template.getItems()[0].getContents()[1]);
    }

    @Test
    void eventsRouteAndRebuildFromSceneParams() {
        // The event picks up site 12 when it is constructed.
        SiteIdThreadHold.getStaticInstance().set(12);
        UserGotFansEvent fans = new UserGotFansEvent(5, 9, "扫码");
        assertEquals(12, fans.getCurrSiteId());
        assertEquals("fanout.user.got.fans", fans.queueName());
        assertEquals("queue.user.got.fans.notice", fans.noticeQueueKey());
        // provideParamBeans puts simpleDate first, then the scene's params in their declared
        // order.
        assertEquals(Arrays.asList(Param.simpleDate, Param.user, Param.fans, Param.inviteChannel), fans.provideParamBeans().showParamsElement(ParamBean::getName));
        // provideParams maps fans to the raw id 9, not to a loaded user.
        assertEquals(9, fans.provideParams().get("fans"));

        ParamBeansBuilder source = ParamBeansBuilder.build().paramId(Param.fans, 7).param(Param.cause, "手动");
        // createSystemEventInstance gives an empty event of the same class. requireParamsDeclare
        // registers one consumer per Param, and each consumer copies its value from a
        // ParamBeansBuilder into the event.
        UserGotFansEvent rebuilt = (UserGotFansEvent) fans.createSystemEventInstance();
        Map<Param, Consumer<Object>> declared = new HashMap<>();
        rebuilt.requireParamsDeclare(declared);
        declared.values().forEach(consumer -> consumer.accept(source));
        // Every declared consumer accepted a source holding only fans and cause, so the receiver
        // is set by hand.
        rebuilt.setReceiver(5);
        assertEquals(Arrays.asList(5, 7, "手动"), Arrays.asList(rebuilt.receiver(), rebuilt.getFansUserId(), rebuilt.getCause()));

        UserFinanceTakeUpdateEvent first = new UserFinanceTakeUpdateEvent(3, 300, TakeStatusType.paySure, new Date(0), "c");
        UserFinanceTakeUpdateEvent take = (UserFinanceTakeUpdateEvent) first.createSystemEventInstance();
        Map<Param, Consumer<Object>> takeDeclared = new HashMap<>();
        take.requireParamsDeclare(takeDeclared);
        // Feeding the original event's own params back reproduces its status, money, date and
        // cause.
        takeDeclared.values().forEach(consumer -> consumer.accept(first.provideParamBeans()));
        assertEquals(Arrays.asList(TakeStatusType.paySure, 300, new Date(0), "c"),
                Arrays.asList(take.getTakeStatus(), take.getMoney(), take.getTakeDate(), take.getCause()));

        // A consumer whose param is absent throws BadReqException naming that param. An unknown
        // takeStatus text and a money value given as a String are refused the same way.
        BadReqException missing = assertThrows(BadReqException.class, () -> declared.get(Param.fans).accept(ParamBeansBuilder.build()));
        assertTrue(missing.getMessage().contains("fans"), missing.getMessage());
        BadReqException wrong = assertThrows(BadReqException.class, () -> takeDeclared.get(Param.takeStatus).accept(ParamBeansBuilder.build().param(Param.takeStatus, "未知")));
        assertTrue(wrong.getMessage().contains("takeStatus"), wrong.getMessage());
        assertThrows(BadReqException.class, () -> takeDeclared.get(Param.money).accept(ParamBeansBuilder.build().param(Param.money, "300")));
    }
}
