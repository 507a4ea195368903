/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.function;

import java.util.function.BiPredicate;
import java.util.function.Predicate;

public final class PredicateSpread {

	private PredicateSpread() {
	}

	public static <T, U> Predicate<T> matchTest(BiPredicate<T, U> test, U value) {
		return element -> test.test(element, value);
	}
}
