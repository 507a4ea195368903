/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.generic.define;

import java.util.Optional;

/** A string that may be absent; an empty one counts as absent. */
public class OptionalString {

	private final String value;

	public OptionalString(String value) {
		this.value = value;
	}

	public Optional<String> out() {
		return Optional.ofNullable(value).filter(v -> !v.isEmpty());
	}
}
