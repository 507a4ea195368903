/*
 * Marks a model that must map to at least one site, with no upper limit.
 */
package com.braletor.tdt.model.able.site;

import com.braletor.tdt.model.able.HaveSiteIdAble;

/**
 * 用于标识数据拥有商家 并且不能为空
 */
public interface SiteHaveMarkedAble extends HaveSiteIdAble, SiteMapperLimited{

	@Override
	default int minMapperSite() {
		return 1;
	}

	@Override
	default int maxMapperSite() {
		return Integer.MAX_VALUE;
	}

}
