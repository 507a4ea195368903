/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.require.bean;

/** Looks a bean up by its key. */
public interface Queryer {
}
