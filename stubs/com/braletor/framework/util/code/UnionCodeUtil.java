/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.code;

import java.util.Arrays;
import java.util.stream.Collectors;

/** Joins non-negative numbers into one short code: each in base 35, separated by 'z', so they read back. */
public class UnionCodeUtil {

	private static final int RADIX = 35;

	public String encode(int[] values) {
		return Arrays.stream(values).mapToObj(value -> {
			if (value < 0) {
				throw new IllegalArgumentException("不能编码负数:" + value);
			}
			return Integer.toString(value, RADIX);
		}).collect(Collectors.joining("z"));
	}
}
