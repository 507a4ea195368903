/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.require.bean;

/** Supplies the key a bean is looked up by. */
@FunctionalInterface
public interface ParamSupplier {

	Object get();
}
