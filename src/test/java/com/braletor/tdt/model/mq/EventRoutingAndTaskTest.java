/*
 * Checks message-queue events and tasks without a broker. Events are built directly, and their
 * levels, receivers, queue names, template params and ignore flags are read back. Tasks are built
 * from events and compared field by field. The user, invite and profit-ratio param pairs are run
 * against hand-made records. Some events and tasks read the site id from SiteIdThreadHold when
 * they are constructed, so a test sets it first and the after-each hook clears it.
 */
package com.braletor.tdt.model.mq;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.braletor.framework.auth.util.SiteIdThreadHold;
import com.braletor.framework.core.exception.BusyException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.util.require.bean.ParamFieldPair;
import com.braletor.tdt.model.dto.message.scene.SceneDebugConfig;
import com.braletor.tdt.model.mq.event.AcquisitionSubordinateTeamEvent;
import com.braletor.tdt.model.mq.event.CommissionConsumptionEvent;
import com.braletor.tdt.model.mq.event.StockIncreaseAndDecreaseEvent;
import com.braletor.tdt.model.mq.event.StockOrdersEvent;
import com.braletor.tdt.model.mq.event.SyncUser2IMServerEvent;
import com.braletor.tdt.model.mq.event.UserActionAttrUnsureEvent;
import com.braletor.tdt.model.mq.event.UserAttrUncreatedEvent;
import com.braletor.tdt.model.mq.event.UserFinanceTakeUpdateEvent;
import com.braletor.tdt.model.mq.event.UserGotFansEvent;
import com.braletor.tdt.model.mq.event.UserGotRetailIncomeEvent;
import com.braletor.tdt.model.mq.event.UserHaveUnhandleChatEvent;
import com.braletor.tdt.model.mq.event.UserInvitedSubWeixinEvent;
import com.braletor.tdt.model.mq.event.UserMaprecordUncreatedEvent;
import com.braletor.tdt.model.mq.require.invite.Invite;
import com.braletor.tdt.model.mq.require.strategy.ProfitRatio;
import com.braletor.tdt.model.mq.require.user.User;
import com.braletor.tdt.model.mq.require.user.UserFieldFinder;
import com.braletor.tdt.model.mq.require.user.UserQueryer;
import com.braletor.tdt.model.mq.task.AcquisitionSubordinateTeamHandleTask;
import com.braletor.tdt.model.mq.task.CommissionConsumptionHandleTask;
import com.braletor.tdt.model.mq.task.CreateUserAttrTask;
import com.braletor.tdt.model.mq.task.CreateUserMaprecordTask;
import com.braletor.tdt.model.mq.task.RecacheUserActionTask;
import com.braletor.tdt.model.mq.task.StockIncreaseAndDecreaseHandleTask;
import com.braletor.tdt.model.mq.task.StockOrdersHandleTask;
import com.braletor.trace.model.dbto.InviteCodeDbto;
import com.braletor.trace.model.dbto.OrderDbto;
import com.braletor.trace.model.dbto.ProfitRatioDbto;
import com.braletor.trace.model.dbto.StockUserGoodsSurplusDbto;
import com.braletor.trace.model.dbto.UserAllDbto;
import com.braletor.trace.model.dbto.UserDetailDbto;
import com.braletor.trace.model.type.ConcernType;
import com.braletor.trace.model.type.JiguangSyncType;
import com.braletor.trace.model.type.ProfitStrategyType;
import com.braletor.trace.model.type.TakeStatusType;
import com.braletor.trace.model.type.UserActionAttrType;
import com.braletor.trace.model.type.UserAttrType;
import com.braletor.trace.model.type.UserMapRecordType;
import com.braletor.trace.model.type.scene.Scene;

class EventRoutingAndTaskTest {

    /**
     * Removes the site id that some tests set, so a later test that expects no site, such as the
     * NullPointerException check, does not inherit 12.
     */
    @AfterEach
    void clearSite() {
        SiteIdThreadHold.getStaticInstance().clear();
    }

    @Test
    void eventsNameTheirQueuesLevelsAndChecks() {
        // User 5 gets fan 9 through a text channel. The inviter, 5, is the user checked for a team
        // upgrade, and fan count is the only growth concern touched.
        UserGotFansEvent fans = new UserGotFansEvent(5, 9, "扫码");
        assertEquals(3, fans.level());
        assertEquals(5, fans.tocheckTeamUpgradeUserId());
        assertArrayEquals(new ConcernType[]{ConcernType.fansCount}, fans.effectGrowConcerns());
        assertTrue(fans.provideParams().get("inviteChannel").equals("扫码"));
        // An Integer channel gives a field pair instead of plain text, so the channel is looked up
        // only when the notice is rendered.
        assertTrue(new UserGotFansEvent(5, 9, (Integer) 3).provideParams().get("inviteChannel") instanceof ParamFieldPair);

        UserGotRetailIncomeEvent retail = new UserGotRetailIncomeEvent(5, 1234, 9, 2, 77);
        assertEquals(7, retail.level());
        // Money is held in fen: 1234 is divided by 100 and shown as 12.34 with the yuan suffix.
        assertEquals("12.34元", retail.provideParams().get("money"));

        // Only a paySure status makes the finance event count. Paying and a null status both mark
        // it as ignorable.
        assertFalse(new UserFinanceTakeUpdateEvent(5, 1234, TakeStatusType.paySure, new Date(), null).ignore());
        assertTrue(new UserFinanceTakeUpdateEvent(5, 1234, TakeStatusType.paying, new Date(), null).ignore());
        assertTrue(new UserFinanceTakeUpdateEvent(5, 1234, null, new Date(), null).ignore());

        UserHaveUnhandleChatEvent chat = new UserHaveUnhandleChatEvent();
        // The chat event has no constructor arguments. Its receiver comes from the setter, and it
        // supplies no template params.
        chat.setReceiverUserId(6);
        assertEquals(6, chat.receiver());
        assertEquals(5, chat.level());
        assertEquals(Scene.haveUnhandleChat, chat.eventKey());
        assertTrue(chat.provideParams().isEmpty());

        UserDetailDbto detail = new UserDetailDbto();
        detail.setSex(2);
        detail.setNick("amy");
        // Sex is copied from the detail record at construction. The first sync type is used only
        // as some valid constant.
        SyncUser2IMServerEvent sync = new SyncUser2IMServerEvent(7, JiguangSyncType.values()[0], detail);
        assertEquals(2, sync.getSex());
        assertEquals("queue.sync.user.to.im", sync.queueName());

        // The invited event reads the site id from the holder when it is constructed, so the id
        // must be set beforehand.
        SiteIdThreadHold.getStaticInstance().set(12);
        UserInvitedSubWeixinEvent invited = new UserInvitedSubWeixinEvent("c", 7);
        assertEquals(12, invited.getCurrSiteId());
        assertEquals("event.user.invited.sub.weixin", invited.queueName());
        assertEquals("event.user.attr.uncreate", new UserAttrUncreatedEvent(UserAttrType.values()[0], 5).queueName());

        SceneDebugConfig debug = new SceneDebugConfig();
        // With the server flag at its default, the supplier's format string is filled with the
        // args: a%sb with 1 gives a1b.
        assertEquals("a1b", debug.serverDebugContent(() -> "a%sb", 1));
        debug.setServer(false);
        // With the flag off, the result is empty and the supplier is never called; calling it
        // would throw AssertionError and fail the test.
        assertEquals("", debug.serverDebugContent(() -> { throw new AssertionError(); }));
    }

    @Test
    void tasksCopyTheirEventsOnTheThreadsSite() {
        // Tasks copy the site id as a String, so the 12 set here reads back as "12".
        SiteIdThreadHold.getStaticInstance().set(12);
        OrderDbto order = new OrderDbto();
        StockUserGoodsSurplusDbto surplus = new StockUserGoodsSurplusDbto();
        Date date = new Date(5);
        AcquisitionSubordinateTeamHandleTask acquire = new AcquisitionSubordinateTeamHandleTask(new AcquisitionSubordinateTeamEvent(5, 9, "c"));
        assertEquals(Arrays.asList(5, 9, "c", "12"), Arrays.asList(acquire.getUserId(), acquire.getSonUserId(), acquire.getCause(), acquire.getCurrSiteId()));
        // Orders, surplus records and dates are handed over by reference, hence assertSame.
        assertSame(order, new CommissionConsumptionHandleTask(new CommissionConsumptionEvent(5, order)).getOrder());
        assertSame(order, new StockOrdersHandleTask(new StockOrdersEvent(5, order)).getOrder());
        StockIncreaseAndDecreaseHandleTask stock = new StockIncreaseAndDecreaseHandleTask(new StockIncreaseAndDecreaseEvent(5, date, surplus));
        assertSame(surplus, stock.getStockUserGoodsSurplus());
        assertSame(date, stock.getSimpleDate());
        assertEquals(UserAttrType.values()[0], new CreateUserAttrTask(new UserAttrUncreatedEvent(UserAttrType.values()[0], 5)).getType());
        assertEquals(UserMapRecordType.values()[0], new CreateUserMaprecordTask(new UserMaprecordUncreatedEvent(UserMapRecordType.values()[0], 5)).getType());
        assertEquals(UserActionAttrType.values()[0], new RecacheUserActionTask(new UserActionAttrUnsureEvent(UserActionAttrType.values()[0], 5)).getAttrType());
        // A task built from a type and user id, with no event, still takes its site from the
        // holder.
        assertEquals("12", new CreateUserAttrTask(UserAttrType.values()[0], 5).getCurrSiteId());
        assertEquals("task.create.user.attr", QueueType.taskCreateUserAttr.queue());

        SiteIdThreadHold.getStaticInstance().clear();
        // With no site set, building such a task and reading its site ends in a
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> new CreateUserAttrTask(UserAttrType.values()[0], 5).getCurrSiteId());
    }

    @Test
    void mapPathPairsSupplyTheirKeysAndReadTheirFields() {
        UserAllDbto amy = new UserAllDbto();
        amy.setNick("amy");
        amy.setMemberNo(1024L);
        List<ParamFieldPair> items = User.showAllItems();
        // showAllItems lists the combined nick-and-number item first, then nick, then number.
        assertEquals(Arrays.asList("user.nickNumber", "user.nick", "user.number"), items.stream().map(ParamFieldPair::getExpression).collect(Collectors.toList()));
        ParamFieldPair nick = User.nick(9);
        // The param supplier returns the user id the pair was made for, here 9, while the finder
        // reads a field from an already loaded user.
        assertEquals(9, nick.getParamSupplier().get());
        assertEquals("amy", nick.getFinder().get(amy));
        // nickNumber joins the nick and member number as nick(number), so member number 1024
        // appears inside the brackets.
        assertEquals("amy(1024)", User.nickNumber(9).getFinder().get(amy));
        assertEquals(1024L, User.number(9).getFinder().get(amy));
        // A null user id is refused when the pair is built.
        assertThrows(UnsupportedException.class, () -> User.nick(null));
        UserFieldFinder finder = UserAllDbto::getNick;
        // A finder given something other than a user record throws UnsupportedException.
        assertThrows(UnsupportedException.class, () -> finder.get("x"));

        // query(Object) turns a numeric String or an Integer into an int id before calling the
        // lambda. Text that is not a number, and null, raise BusyException with the value in the
        // message.
        UserQueryer queryer = id -> id == 42 ? amy : null;
        assertSame(amy, queryer.query((Object) "42"));
        assertSame(amy, queryer.query((Object) 42));
        assertEquals("出现参数:[abc]不能转成用户id的情况", assertThrows(BusyException.class, () -> queryer.query((Object) "abc")).getMessage());
        assertThrows(BusyException.class, () -> queryer.query((Object) null));

        InviteCodeDbto invite = new InviteCodeDbto();
        invite.setName("海报3");
        ParamFieldPair inviteName = Invite.name(5, 3);
        // An invite-name pair supplies the user id and channel together as a list, here [5, 3].
        assertEquals(Arrays.asList(5, 3), inviteName.getParamSupplier().get());
        assertEquals("海报3", inviteName.getFinder().get(invite));
        // Its finder accepts invite-code records and rejects a user record.
        assertThrows(UnsupportedException.class, () -> inviteName.getFinder().get(amy));
        ProfitRatioDbto ratio = new ProfitRatioDbto();
        ratio.setName("二级");
        ParamFieldPair ratioName = ProfitRatio.name(ProfitStrategyType.retail, 2);
        // Profit-ratio pairs supply the strategy and level the same way, as a two-element list.
        assertEquals(Arrays.asList(ProfitStrategyType.retail, 2), ratioName.getParamSupplier().get());
        assertEquals("二级", ratioName.getFinder().get(ratio));
    }
}
