/*
 * Two states marking a withdrawal config as available or unavailable.
 */
package com.braletor.trace.model.type;

public enum WithdrawConfigAvailableType {
    available,
    unavailable,
    ;
}
