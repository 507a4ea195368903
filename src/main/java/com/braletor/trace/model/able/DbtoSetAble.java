/*
 * Deprecated fluent helper: set applies the function to the input, ignores the result and returns
 * this, cast unchecked to the caller's type.
 */
package com.braletor.trace.model.able;

import java.util.function.Function;

@Deprecated
public interface DbtoSetAble {


    default <R, T extends DbtoSetAble> T set(Function<R, Object> setting, R input) {
        setting.apply(input);
        return (T) this;
    }

}
