/*
 * Stores one first-level and second-level industry pair together with a send priority, and exposes
 * the industry names as Optionals through WeixinServerTemplateIndustryAble. The industry names
 * cannot be updated after insert, but the priority can.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.tdt.model.able.WeixinServerTemplateIndustryAble;

import java.util.Optional;

/**
 * 服务端模板消息行业 微信端维护的行业
 */

@DatabaseTransformObject
public class MessageWeixinServerTemplateIndustryDbto extends AbstractDbtoEntity implements WeixinServerTemplateIndustryAble {

	private static final long serialVersionUID = 7515647437134560877L;

	@Insertable("一级应用的行业")
	@Updatable(forbid = "一级应用的行业")
	private String firstIndustryName;

	@Insertable("二级应用的行业")
	@Updatable(forbid = "二级应用的行业")
	private String secondIndustryName;
	
	/**
	 * Can be null; showSendPrioritySorter falls back to 1.0 in that case.
	 */
	@Insertable("发送的时候的优先顺序")
	@Updatable("发送的时候的优先顺序")
	private Double sendPrioritySorter;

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

	public Double getSendPrioritySorter() {
		return sendPrioritySorter;
	}

	public void setSendPrioritySorter(Double sendPrioritySorter) {
		this.sendPrioritySorter = sendPrioritySorter;
	}

	
	public double showSendPrioritySorter() {
		// Returns 1.0 when no priority is stored, so sorting code always gets a primitive value.
		// For example, null gives 1.0 and 2.5 stays 2.5.
		return Optional.ofNullable(sendPrioritySorter).orElse(1d);
	}
	
	@Override
	public Optional<String> showFirstIndustryName() {
		return Optional.ofNullable(firstIndustryName);
	}

	@Override
	public Optional<String> showSecondIndustryName() {
		return Optional.ofNullable(secondIndustryName);
	}

}
