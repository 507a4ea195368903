/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.asserts;

/** A state-machine enum: each constant lists the constant names it may switch to. */
public interface TypeSwitchAssert {

	String[] showNexts();

	default String showSelfName() {
		return ((Enum<?>) this).name();
	}
}
