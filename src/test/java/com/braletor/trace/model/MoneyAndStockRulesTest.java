/*
 * Exercises the money and stock rules: reward ratio checks, withdrawal limits and their defaults,
 * balance withdrawal rules, income totals, team upgrade conditions, goods-stock priority,
 * stock-use back money, order rebate and distribution records, and the ordering of profit details.
 * Money values are integers in cents, which shows in descriptions such as 1404 rendered as 14.04元.
 */
package com.braletor.trace.model;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.BusyException;
import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;
import com.braletor.tdt.model.dbto.paas.SiteConfigUserTakeoutMoneyLimitDbto;
import com.braletor.tdt.model.dbto.paas.SiteSettingLevelRewardRetailRatioDbto;
import com.braletor.tdt.model.dbto.paas.SiteSettingLevelRewardTeamRatioDbto;
import com.braletor.tdt.model.dbto.site.ConfigGoodsTeamProfitRatioFlatDbto;
import com.braletor.tdt.model.dbto.site.StockUserGoodsTriggerDbto;
import com.braletor.tdt.model.dbto.site.StockUserGoodsUseRecordDbto;
import com.braletor.trace.model.dbto.ConfigTeamUpgradeConditionDbto;
import com.braletor.trace.model.dbto.GoodsDbto;
import com.braletor.trace.model.dbto.IncomeOrderDistributeRecordDbto;
import com.braletor.trace.model.dbto.IncomeOverviewDbto;
import com.braletor.trace.model.dbto.IncomeProfitRecordDetailDbto;
import com.braletor.trace.model.dbto.IncomeSurplusSumDbto;
import com.braletor.trace.model.dbto.OrderDbto;
import com.braletor.trace.model.dbto.StockUserGoodsSurplusDbto;
import com.braletor.trace.model.type.DistributeStatusType;
import com.braletor.trace.model.type.OrderRebateStatusType;
import com.braletor.trace.model.type.ProfitStrategyType;
import com.braletor.trace.model.type.UpgradeConditionType;
import com.braletor.trace.model.type.UserSurplusType;

class MoneyAndStockRulesTest {

    @Test
    void rewardRatiosAndWithdrawalLimitsAreChecked() {
        // Retail rewards start switched off. valiRetailRatio returns the sum 3000 + 2000 + 1000 +
        // 500 = 6500.
        SiteSettingLevelRewardRetailRatioDbto retail = SiteSettingLevelRewardRetailRatioDbto.createDefaultNotWorkEmpty(5);
        assertFalse(retail.getRetailWork());
        retail.setRetail0Ratio(3000);
        retail.setRetail1Ratio(2000);
        retail.setRetail2Ratio(1000);
        retail.setRetail3Ratio(500);
        assertEquals(6500, retail.valiRetailRatio());
        // Raising the first ratio to 7000 makes the sum 10500, and the check throws illParam with
        // that sum in its message.
        retail.setRetail0Ratio(7000);
        BadReqException over = assertThrows(BadReqException.class, retail::valiRetailRatio);
        assertEquals(Status.BadReq.illParam, over.getStatus());
        assertTrue(over.getMessage().contains("10500"), over.getMessage());

        SiteSettingLevelRewardTeamRatioDbto team = SiteSettingLevelRewardTeamRatioDbto.createDefaultNotWorkEmpty(5);
        team.setTeam1Ratio(500);
        team.setTeam2Ratio(800);
        team.setTeam3Ratio(800);
        team.setTeam4Ratio(1200);
        team.setTeam5Ratio(1500);
        team.setTeam6Ratio(2000);
        team.setTeam7Ratio(3000);
        // Ratios rising from 500 to 3000 pass, and the check returns 3000, the last and largest.
        // Clearing team3 breaks the chain, and the check fails with the ordering message.
        assertEquals(3000, team.valiTeamRatio());
        team.setTeam3Ratio(null);
        assertEquals("下级经销商奖励必须小于或等于上级经销商奖励", assertThrows(BadReqException.class, team::valiTeamRatio).getMessage());

        // These are the default limits for back-money and reward withdrawal: max, min and unit.
        SiteConfigUserTakeoutMoneyLimitDbto limit = SiteConfigUserTakeoutMoneyLimitDbto.createDefaultLimitConfig();
        assertEquals(Arrays.asList(500000, 10000, 10000, 100000, 5000, 5000), Arrays.asList(limit.backTokeoutMaxMoney,
                limit.backTokeoutMinMoney, limit.backTokeoutUnitMoney, limit.rewardTokeoutMaxMoney,
                limit.rewardTokeoutMinMoney, limit.rewardTokeoutUnitMoney));
        SiteConfigUserTakeoutMoneyLimitDbto partial = new SiteConfigUserTakeoutMoneyLimitDbto();
        partial.backTokeoutMaxMoney = 7;
        // Filling defaults keeps a value already set (max 7) and fills the rest, such as min
        // 10000.
        assertEquals(7, partial.fillByDefaultValueIfAbsent().backTokeoutMaxMoney);
        assertEquals(10000, partial.backTokeoutMinMoney);
    }

    @Test
    void balanceWithdrawalFollowsMinUnitAndMax() {
        IncomeSurplusSumDbto sum = new IncomeSurplusSumDbto();
        // Describing the rule throws BusyException while no rule is set.
        assertThrows(BusyException.class, sum::showTakeRoleDesc);
        sum.setTokeoutMinMoney(1404);
        sum.setTokeoutUnit(60);
        sum.setTokeoutMaxMoney(3000);
        // 1464 = 1404 + 60 passes. 1500 fails because 96 is not a multiple of 60, and 1400 is
        // below the minimum. 3000 passes even though 3000 − 1404 = 1596 is not a multiple of 60,
        // so the maximum itself is accepted.
        assertTrue(sum.matchTokeoutRole(1464));
        assertFalse(sum.matchTokeoutRole(1500));
        assertFalse(sum.matchTokeoutRole(1400));
        assertTrue(sum.matchTokeoutRole(3000));
        assertEquals("最小提现金是:[14.04元]或者超过额是[0.60元]的整数倍，且最大金额是:[30.00元]", sum.showTakeRoleDesc());
        assertEquals(Status.BadReq.hitLimit, assertThrows(BadReqException.class, () -> sum.validateTokeoutRole(1500)).getStatus());
        // Available balance is 10000 − 3000 frozen = 7000, so 7000 passes and 7001 fails with
        // conflictProfitLack.
        sum.setSurplusMoney(10000);
        sum.setFrozenMoney(3000);
        assertTrue(sum.validateTokeoutSurplus(7000));
        assertEquals(Status.BadReq.conflictProfitLack, assertThrows(BadReqException.class, () -> sum.validateTokeoutSurplus(7001)).getStatus());

        // setNumber writes the field chosen by the surplus type and returns the object.
        assertEquals(400, new IncomeSurplusSumDbto().setNumber(UserSurplusType.frozenScore, 400).getFrozenScore());

        // Missing rules are filled from the reward limits (min 5000), not the back-money limits
        // (min 10000). toInitValue sets surplus to 0.
        IncomeSurplusSumDbto lacking = new IncomeSurplusSumDbto().fillDefaultRoleIfLack(SiteConfigUserTakeoutMoneyLimitDbto.createDefaultLimitConfig());
        assertEquals(5000, lacking.getTokeoutMinMoney());
        assertEquals(0, lacking.toInitValue().getSurplusMoney());
    }

    @Test
    void incomeAndUpgradeConditions() {
        IncomeOverviewDbto income = new IncomeOverviewDbto().toInitValue();
        income.setRetailTotal(100);
        IncomeOverviewDbto increment = new IncomeOverviewDbto();
        increment.setRetailTotal(25);
        // The increment is added to the retail total: 100 + 25 = 125. teamTotal stays null after
        // toInitValue.
        income.toIncrementChange(increment);
        assertEquals(125, income.getRetailTotal());
        assertNull(income.getTeamTotal());
        assertEquals(500, income.quickSetProfit(ProfitStrategyType.team, 500).getTeamTotal());

        // A fresh simpleAnd condition is in use, but with no thresholds it has no effect and its
        // description is the empty marker.
        ConfigTeamUpgradeConditionDbto condition = ConfigTeamUpgradeConditionDbto.createInitSimpleAnd(3, 7);
        assertEquals(UpgradeConditionType.simpleAnd, condition.getConditionType());
        assertTrue(condition.showUseStatus());
        assertFalse(condition.effectConditions(UpgradeConditionType.simpleAnd));
        assertEquals("无", condition.showReachDesc(";"));
        condition.setFansCount(10);
        condition.setSellDirectSum(12345);
        assertTrue(condition.effectConditions(UpgradeConditionType.simpleAnd));
        // Setting fans to 10 and direct sum to 12345 makes the condition effective. The sum is
        // described in whole yuan with the fraction dropped: 12345 becomes 123元.
        assertEquals("粉丝人数达到 10;直接销售的金额达到 123元", condition.showReachDesc(";"));
        // reach needs the supplied value to meet the threshold: 10 passes and 9 fails. An unset
        // threshold passes without calling the supplier, and a null supplied value throws
        // CustomException.
        assertTrue(condition.reach(1, ConfigTeamUpgradeConditionDbto::getFansCount, user -> 10));
        assertFalse(condition.reach(1, ConfigTeamUpgradeConditionDbto::getFansCount, user -> 9));
        assertTrue(condition.reach(1, ConfigTeamUpgradeConditionDbto::getSellDirectPeople, user -> { throw new AssertionError(); }));
        assertThrows(CustomException.class, () -> condition.reach(1, ConfigTeamUpgradeConditionDbto::getFansCount, user -> null));
        // Any type other than simpleAnd, including null, is unsupported.
        assertEquals("目前只支持simpleAnd升级条件", assertThrows(UnsupportedException.class, () -> condition.effectConditions(null)).getMessage());

        ConfigTeamUpgradeConditionDbto empty = new ConfigTeamUpgradeConditionDbto();
        // With no threshold set, changeSuitable lists the seven fields that could be changed. On a
        // configured simpleAnd condition it refuses with dataKeyForbidChange.
        BadReqException none = assertThrows(BadReqException.class, () -> empty.changeSuitable(null));
        assertEquals("至少要修改一个关注点:[fansCount, sellDirectPeople, sellIndirectPeople, sellDirectCount, sellIndirectCount, sellDirectSum, sellIndirectSum]", none.getMessage());
        assertEquals(Status.BadReq.dataKeyForbidChange, assertThrows(BadReqException.class, () -> condition.changeSuitable(UpgradeConditionType.simpleAnd)).getStatus());

        ConfigGoodsTeamProfitRatioFlatDbto flat = new ConfigGoodsTeamProfitRatioFlatDbto();
        flat.setMinLevel(1);
        flat.setMaxLevel(3);
        flat.setCountLevel(3);
        flat.setSumLevel(6);
        // matchMinMax accepts levels inside 1 to 3, including 3, and rejects 4.
        assertTrue(flat.matchMinMax(3));
        assertFalse(flat.matchMinMax(4));
    }

    private static StockUserGoodsSurplusDbto surplus(Integer limit, int stock) {
        StockUserGoodsSurplusDbto surplus = new StockUserGoodsSurplusDbto();
        surplus.setRetailLevelLimit(limit);
        surplus.setStockNum(stock);
        return surplus;
    }

    @Test
    void stockOrdersAndGoods() {
        StockUserGoodsSurplusDbto stock = surplus(3, 4);
        stock.setOwnerUserId(8);
        stock.setUseStatus(true);
        // With level limit 3, owner 8 and in use, a requested level of 3 matches. Level 2 and no
        // level do not.
        assertTrue(stock.matchUseful(1, 8, Optional.of(3)));
        assertFalse(stock.matchUseful(1, 8, Optional.of(2)));
        assertFalse(stock.matchUseful(1, 8, Optional.empty()));
        // Entries are (limit 5, stock 9), (none, 4) and (5, 2). Sorting with false gives 4, 2, 9:
        // the unlimited entry first, then the smaller stock first. Sorting with true gives 9, 2,
        // 4: limited entries first with the larger stock first, and the unlimited entry last.
        List<StockUserGoodsSurplusDbto> list = new ArrayList<>(Arrays.asList(surplus(5, 9), surplus(null, 4), surplus(5, 2)));
        list.sort(StockUserGoodsSurplusDbto.usePrioritySorter(false));
        assertEquals(Arrays.asList(4, 2, 9), list.stream().map(StockUserGoodsSurplusDbto::getStockNum).collect(Collectors.toList()));
        list.sort(StockUserGoodsSurplusDbto.usePrioritySorter(true));
        assertEquals(Arrays.asList(9, 2, 4), list.stream().map(StockUserGoodsSurplusDbto::getStockNum).collect(Collectors.toList()));

        StockUserGoodsTriggerDbto trigger = new StockUserGoodsTriggerDbto();
        // A trigger is useful only while it is in use and not deprecated.
        assertFalse(trigger.useful());
        trigger.setUseStatus(true);
        assertTrue(trigger.useful());
        trigger.setDeprecated(true);
        assertFalse(trigger.useful());

        StockUserGoodsUseRecordDbto use = new StockUserGoodsUseRecordDbto();
        use.setSalesMoney(1000);
        // Back money cannot be counted without an invite cost. It is 1000 − 150 = 850, and it is
        // also stored on the record.
        assertThrows(CustomException.class, use::countBackMoney);
        use.setInviteCost(150);
        assertEquals(850, use.countBackMoney());
        assertEquals(850, use.getBackMoney());
        use.setUseForUserId(7);
        use.asSiteStock();
        // After asSiteStock, showUserId gives the use-for user 7 with 0 in the second slot.
        assertArrayEquals(new Integer[]{7, 0}, use.showUserId());

        OrderDbto order = new OrderDbto();
        order.setRebateStatus(OrderRebateStatusType.wait);
        // A waiting rebate has tries left until a stock user is recorded on the order.
        assertTrue(order.haveRebateTries());
        order.setUseStackUserId(3);
        assertFalse(order.haveRebateTries());
        order.setId(11);
        order.setGoodsId(2);
        order.setOrderPrice(990);
        order.setPayUserId(7);
        // The distribution record copies order id, goods id, order price as pay money, and the
        // paying user.
        IncomeOrderDistributeRecordDbto distribute = new IncomeOrderDistributeRecordDbto(order);
        assertEquals(Arrays.asList(11, 2, 990, 7), Arrays.asList(distribute.getOrderId(), distribute.getGoodsId(), distribute.getPayMoney(), distribute.getPayUserId()));

        GoodsDbto goods = new GoodsDbto();
        // Distribution is off for new goods. Once it is open, distributeIndex is 1.
        assertFalse(goods.ifDistributeWork());
        goods.setDistribute(DistributeStatusType.open);
        assertTrue(goods.ifDistributeWork());
        assertEquals(1, goods.distributeIndex());

        IncomeProfitRecordDetailDbto first = new IncomeProfitRecordDetailDbto();
        first.setIncomePattern(ProfitStrategyType.team);
        IncomeProfitRecordDetailDbto second = new IncomeProfitRecordDetailDbto();
        second.setIncomePattern(ProfitStrategyType.team);
        second.setLevel(2);
        // With the same team pattern, a detail with no level orders before one at level 2.
        assertTrue(first.compareTo(second) < 0);
        assertTrue(first.matchTeam());
    }
}
