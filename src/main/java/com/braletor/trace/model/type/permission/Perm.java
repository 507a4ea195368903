/*
 * Declares no constants, so any Perm reference can only be null.
 */
package com.braletor.trace.model.type.permission;

public enum Perm {
    ;
}
