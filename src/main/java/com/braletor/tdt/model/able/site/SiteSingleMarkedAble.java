/*
 * Sets the site bounds to zero or one, so the site id may be absent.
 */
package com.braletor.tdt.model.able.site;

import com.braletor.tdt.model.able.HaveSiteIdAble;

/**
 * 用于标识 数据最多拥有一个商家 可以为空
 */
public interface SiteSingleMarkedAble extends HaveSiteIdAble, SiteMapperLimited {

	@Override
	default int minMapperSite() {
		return 0;
	}

	@Override
	default int maxMapperSite() {
		return 1;
	}
}
