/*
 * Enumerates two join ways for an activity task: userApply and autoApply.
 */
package com.braletor.tdt.model.type.urge;

public enum ActivityTaskJoininWayType {
    userApply, autoApply,
}
