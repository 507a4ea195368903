/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/** A structured log line of something to do: its level and key, then what, why and when. */
public class Event5WBuilder {

	private final int level;

	private final String key;

	private final Map<String, String> parts = new LinkedHashMap<>();

	private Event5WBuilder(int level, String key) {
		this.level = level;
		this.key = key;
	}

	public static Event5WBuilder todo(int level, String key) {
		return new Event5WBuilder(level, key);
	}

	public Event5WBuilder what(String message, Object... params) {
		return part("what", message, params);
	}

	public Event5WBuilder why(String message, Object... params) {
		return part("why", message, params);
	}

	public Event5WBuilder when(String message, Object... params) {
		return part("when", message, params);
	}

	private Event5WBuilder part(String name, String message, Object... params) {
		parts.put(name, String.format(message, params));
		return this;
	}

	public String create() {
		return String.format("todo[level=%s,key=%s] ", level, key)
				+ parts.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(" "));
	}

	@Override
	public String toString() {
		return create();
	}
}
