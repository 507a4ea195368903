/*
 * Holds one user's balances of money and score, each split into a surplus and a frozen part, along
 * with that user's withdrawal limits. A caller fills missing limits from a site configuration with
 * fillDefaultRoleIfLack, and only after that may it call matchTokeoutRole, showTakeRoleDesc or
 * validateTokeoutRole, which all assert that the three limits are set. validateTokeoutSurplus
 * checks a withdrawal against surplus minus frozen money, and toInitValue zeroes the four balances
 * for a new record.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.string.StringUtil;
import com.braletor.tdt.model.dbto.paas.SiteConfigUserTakeoutMoneyLimitDbto;
import com.braletor.trace.model.able.HaveUserIdAble;
import com.braletor.trace.model.able.InitValueAble;
import com.braletor.trace.model.type.UserSurplusType;

import java.util.Optional;

/**
 * 提现金额要求：【最小金额：100】【提现单位：1】即提现时要求最小是100等额的提现，【最小金额：1404】【提现单位：60】即最小提现是1404且提现为1404的整数60倍
 * 这两个数字都是的单位是分！不是元！！！
 **/
@DatabaseTransformObject
public class IncomeSurplusSumDbto extends DbtoEntity implements HaveUserIdAble, InitValueAble<IncomeSurplusSumDbto> {
    private static final long serialVersionUID = -7558705795765535819L;

    private static final int defaultRewardTokeoutMinMoney = 5 * 1000;
    private static final int defaultRewardTokeoutUnit = 5 * 1000;
    private static final int defaultRewardTokeoutMaxMoney = 500 * 200;

    /**
     * The step above the minimum by which a withdrawal may grow, in fen like the other two limits.
     */
    private Integer tokeoutUnit;
    private Integer tokeoutMinMoney;
    private Integer tokeoutMaxMoney;

    private Integer userId;
    private Integer frozenMoney;
    private Integer surplusMoney;
    private Integer surplusScore;
    private Integer frozenScore;

    public Integer getFrozenMoney() {
        return frozenMoney;
    }

    public void setFrozenMoney(Integer frozenMoney) {
        this.frozenMoney = frozenMoney;
    }

    public Integer getSurplusMoney() {
        return surplusMoney;
    }

    public void setSurplusMoney(Integer surplusMoney) {
        this.surplusMoney = surplusMoney;
    }

    public Integer getSurplusScore() {
        return surplusScore;
    }

    public void setSurplusScore(Integer surplusScore) {
        this.surplusScore = surplusScore;
    }

    public Integer getFrozenScore() {
        return frozenScore;
    }

    public void setFrozenScore(Integer frozenScore) {
        this.frozenScore = frozenScore;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getTokeoutUnit() {
        return tokeoutUnit;
    }

    public void setTokeoutUnit(Integer tokeoutUnit) {
        this.tokeoutUnit = tokeoutUnit;
    }

    public Integer getTokeoutMinMoney() {
        return tokeoutMinMoney;
    }

    public void setTokeoutMinMoney(Integer tokeoutMinMoney) {
        this.tokeoutMinMoney = tokeoutMinMoney;
    }

    public Integer getTokeoutMaxMoney() {
        return tokeoutMaxMoney;
    }

    public void setTokeoutMaxMoney(Integer tokeoutMaxMoney) {
        this.tokeoutMaxMoney = tokeoutMaxMoney;
    }

    @Override
    public Integer[] showUserId() {
        return new Integer[]{userId};
    }

    /**
     * Writes one of the four balance fields, chosen by the enum, and returns this so calls can be
     * chained. A type with no case here reaches the fatalBug assertion, and a null type throws
     * NullPointerException when the switch runs.
     */
    public IncomeSurplusSumDbto setNumber(UserSurplusType surplusType, int number) {
        switch (surplusType) {
            case frozenMoney:
                this.frozenMoney = number;
                break;
            case frozenScore:
                this.frozenScore = number;
                break;
            case surplusMoney:
                this.surplusMoney = number;
                break;
            case surplusScore:
                this.surplusScore = number;
                break;
            default:
                AssertUtil.simpleAssertByStatus(false, Status.Busy.fatalBug, "不支持类型为%s的设置", surplusType);
                break;
        }
        return this;
    }

    /**
     * Zeroes only the four balances; userId and the three limits are left untouched.
     */
    @Override
    public IncomeSurplusSumDbto toInitValue() {
        setFrozenMoney(0);
        setFrozenScore(0);
        setSurplusMoney(0);
        setSurplusScore(0);
        return this;
    }

    /**
     * Each limit is taken from the configuration only when it is null here, so values already set
     * win. The limit object is read even when all three are set, because orElse evaluates its
     * argument first, so it must not be null.
     */
    public IncomeSurplusSumDbto fillDefaultRoleIfLack(SiteConfigUserTakeoutMoneyLimitDbto limit){
        this.tokeoutMinMoney = Optional.ofNullable(this.tokeoutMinMoney).orElse(limit.getRewardTokeoutMinMoney());
        this.tokeoutMaxMoney = Optional.ofNullable(this.tokeoutMaxMoney).orElse(limit.getRewardTokeoutMaxMoney());
        this.tokeoutUnit = Optional.ofNullable(this.tokeoutUnit).orElse(limit.getRewardTokeoutUnitMoney());
        return this;
    }

    /**
     * Reports the limits in yuan, converting the stored fen values with fen2yuan.
     */
    public String showTakeRoleDesc() {
        AssertUtil.assertNotFatalBug(tokeoutMinMoney != null && tokeoutUnit != null && tokeoutMaxMoney != null, "提现限制没有配置前不能调用这个方法");
        return String.format("最小提现金是:[%s元]或者超过额是[%s元]的整数倍，且最大金额是:[%s元]", StringUtil.fen2yuan(tokeoutMinMoney), StringUtil.fen2yuan(tokeoutUnit), StringUtil.fen2yuan(tokeoutMaxMoney));
    }

    /**
     * A sum passes if it is at least the minimum and no more than the maximum, and if it is either
     * the minimum plus a whole number of units or exactly the maximum. With a minimum of 1404, a
     * unit of 60 and a maximum of 3000: 1524 gives 120 % 60 = 0 and passes; 1500 gives 96 % 60 =
     * 36 and fails; 3000 gives 1596 % 60 = 36 but passes because it equals the maximum.
     */
    public boolean matchTokeoutRole(int tokeoutMoney) {
        AssertUtil.assertNotFatalBug(tokeoutMinMoney != null && tokeoutUnit != null && tokeoutMaxMoney != null, "提现限制没有配置前不能调用这个方法");
        int large = tokeoutMoney - tokeoutMinMoney;
        return large >= 0 && (large % tokeoutUnit == 0 ||  tokeoutMoney == tokeoutMaxMoney) && tokeoutMaxMoney >= tokeoutMoney;
    }

    /**
     * The same condition is both asserted with status conflictProfitLack and returned. With a
     * surplus of 10000 and a frozen amount of 3000, a request for 7000 is within bounds and 7001
     * is not. A null surplusMoney or frozenMoney throws on unboxing.
     */
    public boolean validateTokeoutSurplus(int tokeoutMoney) {
        AssertUtil.assertNoBadReq(tokeoutMoney <= this.surplusMoney - this.frozenMoney, Status.BadReq.conflictProfitLack,
                "回款提现金额:[%s元]不能大于剩余金:[%s元]减去冻结金额:[%s元]", StringUtil.fen2yuan(tokeoutMoney), StringUtil.fen2yuan(this.surplusMoney), StringUtil.fen2yuan(this.frozenMoney));
        return tokeoutMoney <= this.surplusMoney - this.frozenMoney;
    }

    /**
     * The description is built before the assertion runs, so showTakeRoleDesc's own check on the
     * limits applies here even when the sum matches.
     */
    public void validateTokeoutRole(int tokeoutMoney) {
        boolean match = matchTokeoutRole(tokeoutMoney);
        AssertUtil.assertNoBadReq(match, Status.BadReq.hitLimit, "回款提现金额:[%s元] %s", StringUtil.fen2yuan(tokeoutMoney), showTakeRoleDesc());
    }
}
