/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.string;

import java.math.BigDecimal;

public final class StringUtil {

	private StringUtil() {
	}

	/** Fen as yuan with two decimals: 1234 gives "12.34". */
	public static String fen2yuan(Integer fen) {
		return BigDecimal.valueOf(fen, 2).toPlainString();
	}
}
