/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.params;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/** Parameters in insertion order, that can be written as a URL query. */
public class MapParams extends LinkedHashMap<String, Object> {

	private static final long serialVersionUID = 1L;

	public static MapParams build() {
		return new MapParams();
	}

	public static MapParams build(String key, Object value) {
		return build().param(key, value);
	}

	public MapParams param(String key, Object value) {
		put(key, value);
		return this;
	}

	public MapParams paramIfPresent(String key, Object value) {
		return value == null ? this : param(key, value);
	}

	/** key=value pairs joined by &amp;, a null value written empty. */
	public String toUrlParams() {
		return entrySet().stream().map(MapParams::pair).collect(Collectors.joining("&"));
	}

	public String toUrlParams(String url) {
		return url + (url.contains("?") ? "&" : "?") + toUrlParams();
	}

	private static String pair(Map.Entry<String, Object> entry) {
		return entry.getKey() + "=" + (entry.getValue() == null ? "" : entry.getValue());
	}
}
