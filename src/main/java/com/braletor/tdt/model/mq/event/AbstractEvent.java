package com.braletor.tdt.model.mq.event;

import com.braletor.framework.auth.util.SiteIdThreadHold;
import com.braletor.framework.util.thread.HaveCurrSiteable;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * The base of the events: an event remembers the site it was raised for.
 */
public abstract class AbstractEvent implements Serializable, HaveCurrSiteable<Integer> {

	private static final long serialVersionUID = 1L;

	private Integer currSiteId;

	/**
	 * The site id is read from the current thread at construction, as AbstractTask does.
	 */
	public AbstractEvent() {
		this.currSiteId = SiteIdThreadHold.getStaticInstance().getInt();
	}

	@Override
	public Integer getCurrSiteId() {
		return currSiteId;
	}

	public void setCurrSiteId(Integer currSiteId) {
		this.currSiteId = currSiteId;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
