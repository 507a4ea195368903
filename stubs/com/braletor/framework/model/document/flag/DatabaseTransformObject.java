/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.model.document.flag;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a class that maps to a database row. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DatabaseTransformObject {
}
