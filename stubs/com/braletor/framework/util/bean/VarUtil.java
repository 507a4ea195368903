/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.bean;

import org.apache.commons.lang3.ObjectUtils;

public final class VarUtil {

	private VarUtil() {
	}

	@SafeVarargs
	public static <T> T firstNotNull(T... values) {
		return ObjectUtils.firstNonNull(values);
	}
}
