/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.function;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public final class Judge {

	private Judge() {
	}

	/** Fills an absent value from the supplier, then gives the value now present. */
	public static <T, V> Optional<V> surePresentByFill(T bean, Function<T, V> getter, BiConsumer<T, V> setter,
			Supplier<V> supplier) {
		V value = getter.apply(bean);
		if (value == null) {
			value = supplier.get();
			setter.accept(bean, value);
		}
		return Optional.ofNullable(value);
	}
}
