/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.string.gson.deserializer;

import com.google.gson.JsonElement;

/** A bean that reads itself from JSON; its {@link GsonUnknownType} fields are restored afterwards. */
public interface GsonUnknownTypeable<T> {

	T fromJsonElement(Class<T> clazz, JsonElement jsonElement);
}
