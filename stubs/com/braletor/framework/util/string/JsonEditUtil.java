/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.string;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class JsonEditUtil {

	private JsonEditUtil() {
	}

	/** The value under the key of a JSON object, as a String (its JSON text unless a plain value); null when absent. */
	public static String getJsonMapNamespaceValue(String json, String key) {
		JsonElement value = JsonParser.parseString(json).getAsJsonObject().get(key);
		if (value == null || value.isJsonNull()) {
			return null;
		}
		return value.isJsonPrimitive() ? value.getAsString() : value.toString();
	}
}
