/*
 * Declares the lower and upper bounds on how many sites a model maps to.
 */
package com.braletor.tdt.model.able.site;

/**
 * 商家映射限制Able
 */
public interface SiteMapperLimited {
	
	
	int minMapperSite();
	
	
	int maxMapperSite();

}
