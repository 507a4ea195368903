/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.string;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Date;
import java.util.function.UnaryOperator;

import com.braletor.framework.util.string.gson.deserializer.GsonUnknownType;
import com.braletor.framework.util.string.gson.deserializer.GsonUnknownTypeable;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

public final class GsonUtil {

	private GsonUtil() {
	}

	/** Gson that writes and reads dates as epoch milliseconds. */
	public static Gson buildMilliSecondDateGson() {
		return createBaseBuilder().create();
	}

	/** A builder that writes dates as epoch milliseconds, with the handles applied in order. */
	@SafeVarargs
	public static GsonBuilder createBaseBuilder(UnaryOperator<GsonBuilder>... handles) {
		GsonBuilder builder = new GsonBuilder()
				.registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive(date.getTime()))
				.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> new Date(json.getAsLong()));
		for (UnaryOperator<GsonBuilder> handle : handles) {
			builder = handle.apply(builder);
		}
		return builder;
	}

	/**
	 * Reads the class through its own fromJsonElement, then gives each {@link GsonUnknownType} field
	 * its natural type: a whole number an Integer (a Long when too big), other numbers a Double, a
	 * string a String, a boolean a Boolean.
	 */
	public static <T extends GsonUnknownTypeable<T>> UnaryOperator<GsonBuilder> handleUnknownTypeInBean(Class<T> clazz) {
		JsonDeserializer<T> deserializer = (json, type, context) -> {
			try {
				T bean = clazz.getDeclaredConstructor().newInstance().fromJsonElement(clazz, json);
				for (Field field : clazz.getDeclaredFields()) {
					if (field.isAnnotationPresent(GsonUnknownType.class) && json.isJsonObject()) {
						field.setAccessible(true);
						field.set(bean, naturalValue(json.getAsJsonObject().get(field.getName()), field.get(bean)));
					}
				}
				return bean;
			} catch (ReflectiveOperationException e) {
				throw new JsonParseException(e);
			}
		};
		return builder -> builder.registerTypeAdapter(clazz, deserializer);
	}

	private static Object naturalValue(JsonElement element, Object read) {
		if (element == null || !element.isJsonPrimitive()) {
			return read;
		}
		JsonPrimitive primitive = element.getAsJsonPrimitive();
		if (primitive.isBoolean()) {
			return primitive.getAsBoolean();
		}
		if (primitive.isString()) {
			return primitive.getAsString();
		}
		BigDecimal number = primitive.getAsBigDecimal();
		if (number.stripTrailingZeros().scale() > 0) {
			return number.doubleValue();
		}
		long whole = number.longValueExact();
		return whole == (int) whole ? (Object) (int) whole : (Object) whole;
	}
}
