/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.string.gson.deserializer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks an Object field whose value is read back from JSON as its natural type. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface GsonUnknownType {
}
