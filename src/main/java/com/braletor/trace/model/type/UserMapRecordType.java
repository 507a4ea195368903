/*
 * Names four per-user record kinds: surplusSum, incomeOverview, actionAttr and detailAttr.
 */
package com.braletor.trace.model.type;

public enum UserMapRecordType {
    surplusSum,
    incomeOverview,
    actionAttr,
    detailAttr,
    ;
}
