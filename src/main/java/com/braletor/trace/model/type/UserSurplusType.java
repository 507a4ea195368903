/*
 * Balance kinds: frozen and surplus amounts, each for money and for score.
 */
package com.braletor.trace.model.type;

public enum UserSurplusType {
    frozenMoney,
    frozenScore,
    surplusMoney,
    surplusScore,
}
