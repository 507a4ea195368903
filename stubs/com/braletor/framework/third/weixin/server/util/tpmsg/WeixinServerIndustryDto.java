/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.third.weixin.server.util.tpmsg;

/** One industry of a service account: primary (true) or secondary, with its two class names. */
public class WeixinServerIndustryDto {

	private final Boolean primaryOrDeputy;

	private final String firstIndustryName;

	private final String secondIndustryName;

	public WeixinServerIndustryDto(Boolean primaryOrDeputy, String firstIndustryName, String secondIndustryName) {
		this.primaryOrDeputy = primaryOrDeputy;
		this.firstIndustryName = firstIndustryName;
		this.secondIndustryName = secondIndustryName;
	}

	public Boolean getPrimaryOrDeputy() {
		return primaryOrDeputy;
	}

	public String getFirstIndustryName() {
		return firstIndustryName;
	}

	public String getSecondIndustryName() {
		return secondIndustryName;
	}
}
