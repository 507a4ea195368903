/*
 * Runtime-retained class or method annotation; logical defaults to AND and useful to true, so a
 * bare @RequiresUser asks for validation in AND mode.
 */
package com.braletor.trace.model.type.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiresUser {
    Logical logical() default Logical.AND;

    /**
     * 验证该标注用户的合法性
     * 默认true 验证该用户
     * false 该标注不验证该用户合法性
     * @return
     */
    boolean useful() default true;
}
