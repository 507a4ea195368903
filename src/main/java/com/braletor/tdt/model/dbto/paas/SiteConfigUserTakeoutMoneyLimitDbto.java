/*
 * Stores one site's withdrawal limits: a maximum, a minimum and a step for each of two balances,
 * back money and reward money. fillByDefaultValueIfAbsent fills any limit left null from fixed
 * class constants. It changes only null fields and returns the same object.
 * createDefaultLimitConfig runs it on a new instance to get a config in which every limit takes
 * its default. showSiteId gives siteId to the SiteHaveMarkedAble contract.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.tdt.model.able.site.SiteHaveMarkedAble;
import com.braletor.trace.model.dbto.DbtoEntity;

import java.util.Optional;

@DatabaseTransformObject
public class SiteConfigUserTakeoutMoneyLimitDbto extends DbtoEntity implements SiteHaveMarkedAble {

    /**
     * Defaults for back-money withdrawals are a maximum of 500000, a minimum of 10000 and a step
     * of 10000. The underscores only group digits.
     */
    private static final int defaultBackTokeoutMaxMoney = 50_0000;
    private static final int defaultBackTokeoutMinMoney = 1_0000;
    private static final int defaultBackTokeoutUnitMoney = 1_0000;
    /**
     * Defaults for reward withdrawals are a minimum of 5000, a step of 5000 and a maximum of
     * 100000.
     */
    private static final int defaultRewardTokeoutMinMoney = 5000;
    private static final int defaultRewardTokeoutUnitMoney = 5000;
    private static final int defaultRewardTokeoutMaxMoney = 10_0000;
    private static final long serialVersionUID = 6920945449887329114L;
    // 商家的id
    @Insertable("商家id")
    @Updatable(forbid = "商家id")
    private Integer siteId;
    // 回款提现的最大金额
    @Insertable("回款提现的最大金额")
    @Updatable("回款提现的最大金额")
    public Integer backTokeoutMaxMoney;
    // 回款提现的最小金额
    @Insertable("回款提现的最小金额")
    @Updatable("回款提现的最小金额")
    public Integer backTokeoutMinMoney;
    // 回款提现的最小增量单元
    @Insertable("回款提现的最小增量单元")
    @Updatable("回款提现的最小增量单元")
    public Integer backTokeoutUnitMoney;
    // 奖励余额提现的最大金额
    @Insertable("奖励余额提现的最大金额")
    @Updatable("奖励余额提现的最大金额")
    public Integer rewardTokeoutMaxMoney;
    // 奖励余额提现的最小金额
    @Insertable("奖励余额提现的最小金额")
    @Updatable("奖励余额提现的最小金额")
    public Integer rewardTokeoutMinMoney;
    // 奖励余额提现的最小增量单元
    @Insertable("奖励余额提现的最小增量单元")
    @Updatable("奖励余额提现的最小增量单元")
    public Integer rewardTokeoutUnitMoney;

    public Integer getBackTokeoutMaxMoney() {
        return backTokeoutMaxMoney;
    }

    public void setBackTokeoutMaxMoney(Integer backTokeoutMaxMoney) {
        this.backTokeoutMaxMoney = backTokeoutMaxMoney;
    }

    public Integer getBackTokeoutMinMoney() {
        return backTokeoutMinMoney;
    }

    public void setBackTokeoutMinMoney(Integer backTokeoutMinMoney) {
        this.backTokeoutMinMoney = backTokeoutMinMoney;
    }

    public Integer getRewardTokeoutMaxMoney() {
        return rewardTokeoutMaxMoney;
    }

    public void setRewardTokeoutMaxMoney(Integer rewardTokeoutMaxMoney) {
        this.rewardTokeoutMaxMoney = rewardTokeoutMaxMoney;
    }

    public Integer getRewardTokeoutMinMoney() {
        return rewardTokeoutMinMoney;
    }

    public void setRewardTokeoutMinMoney(Integer rewardTokeoutMinMoney) {
        this.rewardTokeoutMinMoney = rewardTokeoutMinMoney;
    }

    public Integer getBackTokeoutUnitMoney() {
        return backTokeoutUnitMoney;
    }

    public void setBackTokeoutUnitMoney(Integer backTokeoutUnitMoney) {
        this.backTokeoutUnitMoney = backTokeoutUnitMoney;
    }

    public Integer getRewardTokeoutUnitMoney() {
        return rewardTokeoutUnitMoney;
    }

    public void setRewardTokeoutUnitMoney(Integer rewardTokeoutUnitMoney) {
        this.rewardTokeoutUnitMoney = rewardTokeoutUnitMoney;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    /**
     * All six limits start null on a new instance, so each one takes its default. siteId stays
     * null for the caller to set.
     */
    public static SiteConfigUserTakeoutMoneyLimitDbto createDefaultLimitConfig() {
        SiteConfigUserTakeoutMoneyLimitDbto config = new SiteConfigUserTakeoutMoneyLimitDbto();
        return config.fillByDefaultValueIfAbsent();
    }

    /**
     * Fills each null limit with its default and keeps values that are already set. For example,
     * with backTokeoutMaxMoney at 200000 and the rest null, the result keeps 200000 and takes
     * 10000, 10000, 100000, 5000 and 5000 for the others. It changes this object in place and
     * returns it, so the call can be chained.
     */
    public SiteConfigUserTakeoutMoneyLimitDbto fillByDefaultValueIfAbsent() {
        // orElse falls back only when the field is null, so a stored 0 is kept and not replaced.
        backTokeoutMaxMoney = Optional.ofNullable(backTokeoutMaxMoney).orElse(defaultBackTokeoutMaxMoney);
        backTokeoutMinMoney = Optional.ofNullable(backTokeoutMinMoney).orElse(defaultBackTokeoutMinMoney);
        backTokeoutUnitMoney = Optional.ofNullable(backTokeoutUnitMoney).orElse(defaultBackTokeoutUnitMoney);
        rewardTokeoutMaxMoney = Optional.ofNullable(rewardTokeoutMaxMoney).orElse(defaultRewardTokeoutMaxMoney);
        rewardTokeoutMinMoney = Optional.ofNullable(rewardTokeoutMinMoney).orElse(defaultRewardTokeoutMinMoney);
        rewardTokeoutUnitMoney = Optional.ofNullable(rewardTokeoutUnitMoney).orElse(defaultRewardTokeoutUnitMoney);
        return this;
    }

    /**
     * Returns the raw siteId, which may be null.
     */
    @Override
    public Integer showSiteId() {
        return siteId;
    }

}
