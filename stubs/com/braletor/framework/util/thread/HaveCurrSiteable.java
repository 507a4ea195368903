/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.thread;

/** Carries the site it was made for. */
public interface HaveCurrSiteable<T> {

	T getCurrSiteId();
}
