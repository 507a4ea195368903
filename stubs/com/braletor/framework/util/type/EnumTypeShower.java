/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.type;

import java.util.Map;

/** The older form of an enum that shows its fields in a map. */
public interface EnumTypeShower<T> {

	void fillFieldToMap(Map<String, Object> map);
}
