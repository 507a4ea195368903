/*
 * Holds one line of a score income record: the earning user, the score earned, the related record
 * id, the paying user and a level. It exposes the earner and the payer through the HaveUserIdAble
 * contract.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.trace.model.able.HaveUserIdAble;

@DatabaseTransformObject
public class IncomeScoreRecordDetailDbto extends DbtoEntity implements HaveUserIdAble {

    private Integer incomeUserId;
    private Integer incomeScore;
    private Integer recordId;

    private Integer payUserId;
    private Integer level;

    public Integer getIncomeUserId() {
        return incomeUserId;
    }

    public void setIncomeUserId(Integer incomeUserId) {
        this.incomeUserId = incomeUserId;
    }

    public Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getIncomeScore() {
        return incomeScore;
    }

    public void setIncomeScore(Integer incomeScore) {
        this.incomeScore = incomeScore;
    }

    public Integer getPayUserId() {
        return payUserId;
    }

    public void setPayUserId(Integer payUserId) {
        this.payUserId = payUserId;
    }

    /**
     * The earner comes first and the payer second, and either entry may be null if it was never
     * set.
     */
    @Override
    public Integer[] showUserId() {
        return new Integer[]{incomeUserId,payUserId};
    }
}
