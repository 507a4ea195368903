/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.require.bean;

/** Reads one field from a looked-up bean. */
@FunctionalInterface
public interface FieldFinder {

	Object get(Object bean);
}
