/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.model.able;

import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Collectors;

/** A record that can be switched on or off and carries a sort weight. */
public interface UseStatusOptional {

	Boolean getUseStatus();

	Double getUseSorter();

	boolean showUseStatus();

	double showUseSorter();

	/** A null status counts as not in use. */
	default boolean countUseStatus(Boolean useStatus) {
		return Boolean.TRUE.equals(useStatus);
	}

	/** A null sorter counts as 0. */
	default double countUseSorter(Double useSorter) {
		return useSorter == null ? 0d : useSorter;
	}

	/** One past the largest sorter (max) or one below the smallest (min); 1 for no records. */
	static <T extends UseStatusOptional> Collector<T, ?, Double> findNextExtremeSorter(boolean max) {
		Function<Double, Double> next = extreme -> max ? extreme + 1 : extreme - 1;
		return Collectors.collectingAndThen(
				Collectors.mapping(UseStatusOptional::showUseSorter,
						Collectors.reducing((a, b) -> max ? Math.max(a, b) : Math.min(a, b))),
				found -> found.map(next).orElse(1d));
	}
}
