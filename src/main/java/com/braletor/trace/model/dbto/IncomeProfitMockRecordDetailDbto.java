/*
 * Income detail entry that records the user credited, an Integer price, the record date and the
 * ProfitStrategyType it was earned under. It can be built empty and filled through setters, or
 * built in one call with the four-argument constructor, which stores its arguments as given
 * without checks.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Date;

@DatabaseTransformObject
public class IncomeProfitMockRecordDetailDbto extends DbtoEntity {

    private static final long serialVersionUID = 3404340022273886558L;

    private Integer incomeUserId;

    private Integer price;

    /**
     * The constructor and setter keep the Date instance they are given, so later changes to that
     * object show through this record.
     */
    private Date recordDate;

    /**
     * Uses ProfitStrategyType, the same enum that IncomeOverviewDbto.quickSetProfit switches on.
     */
    private ProfitStrategyType incomePattern;

    public IncomeProfitMockRecordDetailDbto() {
    }

    public IncomeProfitMockRecordDetailDbto(Integer incomeUserId, Integer price, Date recordDate, ProfitStrategyType incomePattern) {
        this.incomeUserId = incomeUserId;
        this.price = price;
        this.recordDate = recordDate;
        this.incomePattern = incomePattern;
    }

    public Integer getIncomeUserId() {
        return incomeUserId;
    }

    public void setIncomeUserId(Integer incomeUserId) {
        this.incomeUserId = incomeUserId;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Date getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(Date recordDate) {
        this.recordDate = recordDate;
    }

    public ProfitStrategyType getIncomePattern() {
        return incomePattern;
    }

    public void setIncomePattern(ProfitStrategyType incomePattern) {
        this.incomePattern = incomePattern;
    }
}
