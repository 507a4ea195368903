/*
 * Contract for objects that expose their goods ids as an Integer array.
 */
package com.braletor.trace.model.able;

public interface HaveGoodsIdAble {
    Integer[] showGoodsId();
}
