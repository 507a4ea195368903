/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.bean.desc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Desc {

	String value();
}
