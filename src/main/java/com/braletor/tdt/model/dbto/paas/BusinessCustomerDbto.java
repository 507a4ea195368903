/*
 * Holds a business customer's contact name and phones, resource addresses for the business license
 * and the operator's identity documents, an intended logo, a company name and an official-letter
 * resource, as an entity built on AbstractDbtoEntity. Each field is a plain String with a getter
 * and setter. The annotation text on each field gives that field's label. Contact name, contact
 * phone, fixed phone and license resource carry both Insertable and Updatable. The identity
 * resources, logo, company name and official letter carry only Updatable.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;

/**
 * 运营人员控制    也是商户s
 */
@DatabaseTransformObject
public class BusinessCustomerDbto extends AbstractDbtoEntity {

	/**
	 * 联络人的名字
	 */
	@Insertable("联络人的名字")
	@Updatable(suffice = "联络人的名字")
	private String contactPersonName;
	
	/**
	 * 联络人的电话
	 */
	@Insertable("联络人的电话")
	@Updatable(suffice = "联络人的电话")
	private String contactPersonPhone;
	
	/**
	 * 对方公司的固定电话
	 */
	@Insertable("对方公司的固定电话")
	@Updatable(suffice = "对方公司的固定电话")
	private String businessFixedPhone;
	
	/**
	 * 营业执照的资源文件地址
	 */
	@Insertable("营业执照的资源文件地址")
	@Updatable(suffice = "营业执照的资源文件地址")
	private String businessLicenseResource;
	
	/**
	 * 运营人员的身份证正面资源文件地址
	 */
	@Updatable(suffice = "运营人员的身份证正面资源文件地址")
	private String operatePersonIdentityFrontResource;
	
	/**
	 * 运营人员的身份证背面资源文件地址
	 */
	@Updatable(suffice = "运营人员的身份证背面资源文件地址")
	private String operatePersonIdentityBackResource;
	
	/**
	 * 打算用于运营的logo
	 */
	@Updatable(suffice = "打算用于运营的logo")
	private String operateSiteLogo;
	
	/**
	 * 打算用来注册使用的公司的名字
	 */
	@Updatable(suffice = "打算用来注册使用的公司的名字")
	private String companyName;
	
	
	/**
	 * This field holds the official letter for the WeChat official-account application. Like the
	 * identity resources, logo and company name, it carries Updatable but not Insertable.
	 */
	@Updatable(suffice = "微信公众号申请公函")
	private String weixinApplyOfficialLetter;
	
	
	
	
	/**
	 * Its accessors come before the others but behave the same: they read and write the field
	 * directly.
	 */
	public String getWeixinApplyOfficialLetter() {
		return weixinApplyOfficialLetter;
	}

	public void setWeixinApplyOfficialLetter(String weixinApplyOfficialLetter) {
		this.weixinApplyOfficialLetter = weixinApplyOfficialLetter;
	}

	/**
	 * All accessors below read and write fields directly, with no validation, trimming or null
	 * handling.
	 */
	public String getContactPersonName() {
		return contactPersonName;
	}

	public void setContactPersonName(String contactPersonName) {
		this.contactPersonName = contactPersonName;
	}

	public String getContactPersonPhone() {
		return contactPersonPhone;
	}

	public void setContactPersonPhone(String contactPersonPhone) {
		this.contactPersonPhone = contactPersonPhone;
	}

	public String getBusinessFixedPhone() {
		return businessFixedPhone;
	}

	public void setBusinessFixedPhone(String businessFixedPhone) {
		this.businessFixedPhone = businessFixedPhone;
	}

	public String getBusinessLicenseResource() {
		return businessLicenseResource;
	}

	public void setBusinessLicenseResource(String businessLicenseResource) {
		this.businessLicenseResource = businessLicenseResource;
	}

	public String getOperatePersonIdentityFrontResource() {
		return operatePersonIdentityFrontResource;
	}

	public void setOperatePersonIdentityFrontResource(String operatePersonIdentityFrontResource) {
		this.operatePersonIdentityFrontResource = operatePersonIdentityFrontResource;
	}

	public String getOperatePersonIdentityBackResource() {
		return operatePersonIdentityBackResource;
	}

	public void setOperatePersonIdentityBackResource(String operatePersonIdentityBackResource) {
		this.operatePersonIdentityBackResource = operatePersonIdentityBackResource;
	}

	public String getOperateSiteLogo() {
		return operateSiteLogo;
	}

	public void setOperateSiteLogo(String operateSiteLogo) {
		this.operateSiteLogo = operateSiteLogo;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

}
