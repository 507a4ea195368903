/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.auth.util;

/** The site id of the current thread. */
public final class SiteIdThreadHold {

	private static final SiteIdThreadHold INSTANCE = new SiteIdThreadHold();

	private final ThreadLocal<Integer> siteId = new ThreadLocal<>();

	private SiteIdThreadHold() {
	}

	public static SiteIdThreadHold getStaticInstance() {
		return INSTANCE;
	}

	/** The current thread's site id, null when none is set. */
	public Integer getInt() {
		return siteId.get();
	}

	public void set(Integer siteId) {
		this.siteId.set(siteId);
	}

	public void clear() {
		siteId.remove();
	}
}
