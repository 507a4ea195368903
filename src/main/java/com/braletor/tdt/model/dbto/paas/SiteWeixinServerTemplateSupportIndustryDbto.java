/*
 * Stores one industry entry of a site's WeChat service-account template messages, flagged as
 * primary or deputy, and builds such entries from the industry JSON that WeixinTempAdapter parses.
 * The factory methods fill only the flag and the two industry names, leaving siteId, appid,
 * lastSyncDate, useSorter and useStatus to be set afterwards. The show methods wrap nullable
 * fields: they pass useStatus and useSorter through the countUseStatus and countUseSorter helpers,
 * and wrap the industry names in Optional.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.able.UseStatusOptional;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.third.weixin.server.util.tpmsg.WeixinServerIndustryDto;
import com.braletor.framework.third.weixin.server.util.tpmsg.WeixinTempAdapter;
import com.braletor.tdt.model.able.WeixinServerTemplateIndustryAble;
import com.braletor.tdt.model.able.site.SiteMarkedAble;

import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

@DatabaseTransformObject
public class SiteWeixinServerTemplateSupportIndustryDbto  extends AbstractDbtoEntity implements WeixinServerTemplateIndustryAble,UseStatusOptional,SiteMarkedAble{
	private static final long serialVersionUID = -7332353950784286384L;
	
	
	@Insertable("商家id")
	@Updatable(forbid = "商家id")
	private Integer siteId;
	
	@Insertable("微信appid")
	@Updatable(forbid = "微信appid")
	private String appid;
	
	/**
	 * true marks the primary industry and false the deputy; simpleNameDesc picks its label from
	 * this value.
	 */
	@Insertable("主或者次")
	@Updatable(forbid = "主或者次")
	private Boolean primaryOrDeputy;
	
	@Insertable("可用的一级行业")
	@Updatable(forbid = "可用的一级行业")
	private String firstIndustryName;
	
	@Insertable("可用的二级行业")
	@Updatable(forbid = "可用的二级行业")
	private String secondIndustryName;


	@Insertable("最后一次同步的时间")
	@Updatable("最后一次同步的时间")
	private Date lastSyncDate;
	
	
	@Updatable(suffice = "使用优先顺序")
	@Insertable(require = "使用优先顺序")
	private Double useSorter;
	
	
	@Updatable(suffice = "使用状态")
	@Insertable(require = "使用状态")
	private Boolean useStatus;

	/**
	 * Copies only the three fields that the WeChat industry data carries; every other field stays
	 * null.
	 */
	public SiteWeixinServerTemplateSupportIndustryDbto(Boolean primaryOrDeputy, String firstIndustryName,
			String secondIndustryName) {
		super();
		this.primaryOrDeputy = primaryOrDeputy;
		this.firstIndustryName = firstIndustryName;
		this.secondIndustryName = secondIndustryName;
	}

	public SiteWeixinServerTemplateSupportIndustryDbto() {
	}



	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	public String getFirstIndustryName() {
		return firstIndustryName;
	}

	public void setFirstIndustryName(String firstIndustryName) {
		this.firstIndustryName = firstIndustryName;
	}

	public String getSecondIndustryName() {
		return secondIndustryName;
	}

	public void setSecondIndustryName(String secondIndustryName) {
		this.secondIndustryName = secondIndustryName;
	}

	
	

	public Date getLastSyncDate() {
		return lastSyncDate;
	}

	public void setLastSyncDate(Date lastSyncDate) {
		this.lastSyncDate = lastSyncDate;
	}
	

	public Boolean getPrimaryOrDeputy() {
		return primaryOrDeputy;
	}

	public void setPrimaryOrDeputy(Boolean primaryOrDeputy) {
		this.primaryOrDeputy = primaryOrDeputy;
	}

	
	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}
	

	public Double getUseSorter() {
		return useSorter;
	}

	public void setUseSorter(Double useSorter) {
		this.useSorter = useSorter;
	}
	
	public Boolean getUseStatus() {
		return useStatus;
	}

	public void setUseStatus(Boolean useStatus) {
		this.useStatus = useStatus;
	}
	
	/**
	 * Passes the possibly-null field to countUseStatus, so callers get a primitive instead of a
	 * nullable Boolean.
	 */
	public boolean showUseStatus() {
		return countUseStatus(this.useStatus);
	}
	
	/**
	 * Same approach as showUseStatus, here for the sort weight via countUseSorter.
	 */
	public double showUseSorter() {
		return countUseSorter(this.useSorter);
	}

	@Override
	public Optional<String> showFirstIndustryName() {
		return Optional.ofNullable(firstIndustryName);
	}

	@Override
	public Optional<String> showSecondIndustryName() {
		return Optional.ofNullable(secondIndustryName);
	}
	
	
	
	public String simpleNameDesc(){
		// primaryOrDeputy must be non-null, since the ternary unboxes it. For true with names A
		// and B this gives 主类目:A - B; for false it gives 副类目:A - B.
		return String.format("%s:%s - %s", primaryOrDeputy ? "主类目" : "副类目", firstIndustryName,secondIndustryName);
	}
	
	
	public static List<SiteWeixinServerTemplateSupportIndustryDbto> fromWeixinServerIndustrys(String weixinIndustryJson){
		// Parses the JSON into industry DTOs, then maps each one through fromWeixinServerIndustry
		// into an unsaved entity.
		return WeixinTempAdapter.parseIndustrysFromJson(weixinIndustryJson).stream().map(SiteWeixinServerTemplateSupportIndustryDbto::fromWeixinServerIndustry).collect(Collectors.toList());
	}
	
	public static SiteWeixinServerTemplateSupportIndustryDbto fromWeixinServerIndustry(WeixinServerIndustryDto industry){
		// The result has no site, appid, sync date, sort weight or status yet.
		return new SiteWeixinServerTemplateSupportIndustryDbto(industry.getPrimaryOrDeputy(),industry.getFirstIndustryName(),industry.getSecondIndustryName());
	}

	@Override
	public Integer showSiteId() {
		return this.siteId;
	}
	
}
