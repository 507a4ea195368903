/*
 * Base for message-queue task models that captures the current thread's site id when the task is
 * constructed, so the site stays with the task object.
 */
package com.braletor.tdt.model.mq.task;

import com.braletor.framework.auth.util.SiteIdThreadHold;
import com.braletor.framework.util.thread.HaveCurrSiteable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public abstract class AbstractTask implements HaveCurrSiteable<String>{
	
	private Integer	currSiteId;
	
	public AbstractTask() {
		// Every subclass constructor runs this first, so tasks must be created while
		// SiteIdThreadHold holds a value for the thread.
		Integer SiteId = SiteIdThreadHold.getStaticInstance().getInt();
		this.currSiteId = SiteId;
	}
	
	@Override
	public String getCurrSiteId() {
		// Throws NullPointerException if no site id was captured or set.
		return currSiteId.toString();
	}

	public void setCurrSiteId(Integer currSiteId) {
		this.currSiteId = currSiteId;
	}
	
	

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
