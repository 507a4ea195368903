/*
 * Defines a single upgrade condition kind, simpleAnd.
 */
package com.braletor.trace.model.type;

public enum UpgradeConditionType {
    simpleAnd,   //简单的与条件

}
