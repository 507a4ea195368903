/*
 * Runtime-retained marker for a class or method, readable by reflection; its logical mode defaults
 * to AND.
 */
package com.braletor.trace.model.type.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiresAuthentication {
    Logical logical() default Logical.AND;
}
