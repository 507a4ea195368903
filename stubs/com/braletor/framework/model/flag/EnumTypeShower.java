/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.model.flag;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** An enum that shows its constants as maps of their fields. */
public interface EnumTypeShower<T> {

	void fillFieldToMap(Map<String, Object> map);

	default Map<String, Object> showFieldMap() {
		Map<String, Object> map = new LinkedHashMap<>();
		fillFieldToMap(map);
		return map;
	}

	/** The field maps of every constant of this enum. */
	default List<Map<String, Object>> showFieldMaps() {
		List<Map<String, Object>> maps = new ArrayList<>();
		for (Object constant : ((Enum<?>) this).getDeclaringClass().getEnumConstants()) {
			maps.add(((EnumTypeShower<?>) constant).showFieldMap());
		}
		return maps;
	}
}
