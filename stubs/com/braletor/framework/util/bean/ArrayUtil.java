/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.bean;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class ArrayUtil {

	private ArrayUtil() {
	}

	/** The elements whose key is among keys, in the order of elements. */
	public static <K, E> List<E> findElements(Collection<K> keys, Collection<E> elements,
			Function<? super E, ? extends K> keyGetter) {
		return elements.stream().filter(element -> keys.contains(keyGetter.apply(element))).collect(Collectors.toList());
	}
}
