/*
 * Runtime-retained class or method annotation listing Perm values; logical has no default, so each
 * use must set it.
 */
package com.braletor.trace.model.type.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiresPermissions {
    Perm[] value();

    Logical logical();
}
