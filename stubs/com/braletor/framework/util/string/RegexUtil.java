/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.string;

import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexUtil {

	private RegexUtil() {
	}

	/** The requested groups of the whole input's match, in the order asked; null when it does not match. */
	public static String[] getMatch(String regex, String input, int[] groups) {
		Matcher matcher = Pattern.compile(regex).matcher(input);
		if (!matcher.matches()) {
			return null;
		}
		String[] found = new String[groups.length];
		for (int i = 0; i < groups.length; i++) {
			found[i] = matcher.group(groups[i]);
		}
		return found;
	}

	/** Replaces each ${name} by the name's value, or by what defaultValueFn gives for a name with none. */
	public static String applyPlaceholder(String template, Map<String, ?> params, Function<String, String> defaultValueFn) {
		Matcher matcher = Pattern.compile("\\$\\{([^}]*)\\}").matcher(template);
		StringBuilder result = new StringBuilder();
		while (matcher.find()) {
			Object value = params.get(matcher.group(1));
			String text = value == null ? defaultValueFn.apply(matcher.group(1)) : value.toString();
			matcher.appendReplacement(result, Matcher.quoteReplacement(text));
		}
		return matcher.appendTail(result).toString();
	}
}
