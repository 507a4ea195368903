/*
 * Sets the site bounds to a minimum of zero and no upper limit, on top of HaveSiteIdAble.
 */
package com.braletor.tdt.model.able.site;

import com.braletor.tdt.model.able.HaveSiteIdAble;

public interface SiteMarkedAble extends HaveSiteIdAble, SiteMapperLimited {

	@Override
	default int minMapperSite() {
		return 0;
	}

	@Override
	default int maxMapperSite() {
		return Integer.MAX_VALUE;
	}

}
