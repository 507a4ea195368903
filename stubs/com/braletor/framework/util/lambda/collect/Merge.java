/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.lambda.collect;

import java.util.List;
import java.util.function.BinaryOperator;

import org.apache.commons.collections4.ListUtils;

public final class Merge {

	private Merge() {
	}

	/** Joins two lists into a new one, leaving both as they are. */
	public static <T> BinaryOperator<List<T>> simple() {
		return ListUtils::union;
	}
}
