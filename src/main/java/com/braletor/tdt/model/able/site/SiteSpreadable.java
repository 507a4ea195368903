/*
 * Marks a site-owning model whose site bounds are both 1, and exposes its site id as a primitive
 * int for spreading.
 */
package com.braletor.tdt.model.able.site;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.tdt.model.able.HaveSiteIdAble;

import java.util.Optional;

/**
 * 用于标识拥有 商家而且可以传播
 */
public interface SiteSpreadable extends HaveSiteIdAble,SiteMapperLimited{

	
	/**
	 * 提供扩散生成id
	 */
	default int showSpreadSiteId() {
		// Optional turns a null site id into a ServerException with a message instead of a
		// NullPointerException when the value is unboxed to int.
		return Optional.ofNullable(showSiteId()).orElseThrow(()-> new ServerException("当前实现中没有商家id"));
	}

	@Override
	default int minMapperSite() {
		return 1;
	}

	@Override
	default int maxMapperSite() {
		return 1;
	}
	
	
}
