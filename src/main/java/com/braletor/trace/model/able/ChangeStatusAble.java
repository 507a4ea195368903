/*
 * Single-method contract for objects that report through haveChange whether they changed.
 */
package com.braletor.trace.model.able;

public interface ChangeStatusAble {

    boolean haveChange();
}
