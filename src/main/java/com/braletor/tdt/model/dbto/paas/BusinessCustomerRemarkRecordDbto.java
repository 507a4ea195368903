/*
 * Holds one remark recorded for a business customer: a title, the content as rich text and as
 * plain text, a customer id, a record date and a secret flag. Unlike the other entities here, its
 * fields carry no Insertable or Updatable annotations. Accessors read and write fields directly.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;

import java.util.Date;

/**
 * 给予商家的备注记录表
 */
@DatabaseTransformObject
public class BusinessCustomerRemarkRecordDbto extends AbstractDbtoEntity{

	private String title;
	
	/**
	 * The rich-text and plain-text forms are separate fields, and nothing here derives one from
	 * the other.
	 */
	private String contentRichText;
	
	private String contentSimpleText;
	
	/**
	 * A boxed Integer, so a record can exist with no customer id set.
	 */
	private Integer customerId;
	
	/**
	 * The getter and setter store and return the same Date object, so later changes to that object
	 * show up in this record.
	 */
	private Date recordDate;
	
	/**
	 * A Boolean, so null is possible alongside true and false; callers must decide what null
	 * means.
	 */
	private Boolean secretStatus;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContentRichText() {
		return contentRichText;
	}

	public void setContentRichText(String contentRichText) {
		this.contentRichText = contentRichText;
	}

	public String getContentSimpleText() {
		return contentSimpleText;
	}

	public void setContentSimpleText(String contentSimpleText) {
		this.contentSimpleText = contentSimpleText;
	}

	public Integer getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}

	public Date getRecordDate() {
		return recordDate;
	}

	public void setRecordDate(Date recordDate) {
		this.recordDate = recordDate;
	}

	public Boolean getSecretStatus() {
		return secretStatus;
	}

	public void setSecretStatus(Boolean secretStatus) {
		this.secretStatus = secretStatus;
	}
	
}
