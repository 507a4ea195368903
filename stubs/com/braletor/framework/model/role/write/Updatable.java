/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.model.role.write;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The write rule of a field: value is a plain label, forbid and suffice are the labelled rules. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Updatable {

	String value() default "";

	String forbid() default "";

	String suffice() default "";
}
