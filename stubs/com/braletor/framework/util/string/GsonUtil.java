/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.string;

import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

public final class GsonUtil {

	private GsonUtil() {
	}

	/** Gson that writes and reads dates as epoch milliseconds. */
	public static Gson buildMilliSecondDateGson() {
		return new GsonBuilder()
				.registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive(date.getTime()))
				.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> new Date(json.getAsLong()))
				.create();
	}
}
