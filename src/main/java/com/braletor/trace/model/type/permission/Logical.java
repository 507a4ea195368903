/*
 * Two modes, OR and AND, for the annotations' logical attribute.
 */
package com.braletor.trace.model.type.permission;

public enum Logical {
    OR,
    AND
}
