/*
 * Generic contract for objects that produce an initial value of type T.
 */
package com.braletor.trace.model.able;

public interface InitValueAble<T> {

  T toInitValue();

}
