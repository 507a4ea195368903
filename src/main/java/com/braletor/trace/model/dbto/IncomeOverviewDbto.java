/*
 * Running income totals for one user, split into retail, team, score and direct-score amounts.
 * toInitValue zeroes all four totals in place. toIncrementChange then adds another overview's
 * amounts to them field by field. quickSetProfit overwrites either the team or the retail total,
 * depending on a profit strategy. A total must be non-null before toIncrementChange adds to it, so
 * a fresh object needs toInitValue first.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.trace.model.able.HaveUserIdAble;
import com.braletor.trace.model.able.InitValueAble;
import com.braletor.trace.model.type.ProfitStrategyType;

@DatabaseTransformObject
public class IncomeOverviewDbto extends DbtoEntity implements HaveUserIdAble, InitValueAble<IncomeOverviewDbto> {

    private static final long serialVersionUID = -2723506489992204437L;

    private Integer userId;

    // 固定分成提成
    private Integer retailTotal;

    // 分层分成提成
    private Integer teamTotal;

    // 积分分成提成
    private Integer scoreTotal;

    // 直属贡献的积分分成提成
    private Integer scoreTotalDirect;

    // ****************************** normal getter and setter***********************************

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getRetailTotal() {
        return retailTotal;
    }

    public void setRetailTotal(Integer retailTotal) {
        this.retailTotal = retailTotal;
    }

    public Integer getTeamTotal() {
        return teamTotal;
    }

    public void setTeamTotal(Integer teamTotal) {
        this.teamTotal = teamTotal;
    }

    public Integer getScoreTotal() {
        return scoreTotal;
    }

    public void setScoreTotal(Integer scoreTotal) {
        this.scoreTotal = scoreTotal;
    }

    public Integer getScoreTotalDirect() {
        return scoreTotalDirect;
    }

    public void setScoreTotalDirect(Integer scoreTotalDirect) {
        this.scoreTotalDirect = scoreTotalDirect;
    }

    // ********************************* special method **********************************

    @Override
    public Integer[] showUserId() {
        return new Integer[] { userId };
    }

    @Override
    public IncomeOverviewDbto toInitValue() {
        setRetailTotal(0);
        setScoreTotal(0);
        setScoreTotalDirect(0);
        setTeamTotal(0);
        return this;
    }

    public void toIncrementChange(IncomeOverviewDbto inrIncome) {
        // A null amount in inrIncome sets this total to null rather than leaving it unchanged.
        // Take totals of retail 100, team 200, score 0 and direct 0, and an increment with only
        // retailTotal 50: the result is retail 150 and the other three totals null. A non-null
        // amount added to a null total throws NullPointerException.
        if (inrIncome.retailTotal != null) {
            this.retailTotal += inrIncome.retailTotal;
        } else {
            this.retailTotal = null;
        }
        if (inrIncome.teamTotal != null) {
            this.teamTotal += inrIncome.teamTotal;
        } else {
            this.teamTotal = null;
        }
        if (inrIncome.scoreTotal != null) {
            this.scoreTotal += inrIncome.scoreTotal;
        } else {
            this.scoreTotal = null;
        }
        if (inrIncome.scoreTotalDirect != null) {
            this.scoreTotalDirect += inrIncome.scoreTotalDirect;
        } else {
            this.scoreTotalDirect = null;
        }
    }

    public IncomeOverviewDbto quickSetProfit(ProfitStrategyType type, int total) {
        // Only team and retail are handled. Any other constant leaves every total unchanged, the
        // score totals are never set here, and a null type makes the switch throw
        // NullPointerException.
        switch (type) {
            case team: {
                this.teamTotal = total;
                break;
            }
            case retail: {
                this.retailTotal = total;
                break;
            }
        }
        return this;
    }
}
