/*
 * Holds one WeChat Pay merchant setup for a site: app id and type, merchant number and key,
 * certificate path, order IP, priority, use status and the merchant type it applies to. A site can
 * hold several such records. showUseStatus and showUseSorter convert the nullable useStatus and
 * useSorter into primitives through the UseStatusOptional helpers. showSiteId serves the
 * SiteMarkedAble contract.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.able.UseStatusOptional;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.tdt.model.able.site.SiteMarkedAble;
import com.braletor.trace.model.type.WithdrawConfigAvailableType;

@DatabaseTransformObject
public class SiteTakeOutWxPayAccessDbto extends DbtoEntity implements UseStatusOptional,SiteMarkedAble {
    private static final long serialVersionUID = 8418946871829561834L;

    //网站
    private Integer siteId;
    //网站证书的appid
    private String appid;
    //使用的微信服务号类型
    private String appidType;

    /**
     * Merchant key stored as plain text in the object; its getter returns it unchanged.
     */
    private String merchantKey;

    //微信商户号
    private String merchantNo;

    //证书path
    private String mchCert;
    //优先级
    private Double useSorter;
    //使用状态
    private Boolean useStatus;
    //使用微信支付的微信服务号的下单ip地址
    private String spbillCreateIp;
    //适用的商户类型
    private WithdrawConfigAvailableType availableType;

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppidType() {
        return appidType;
    }

    public void setAppidType(String appidType) {
        this.appidType = appidType;
    }

    public String getMerchantKey() {
        return merchantKey;
    }

    public void setMerchantKey(String merchantKey) {
        this.merchantKey = merchantKey;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getMchCert() {
        return mchCert;
    }

    public void setMchCert(String mchCert) {
        this.mchCert = mchCert;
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

    public WithdrawConfigAvailableType getAvailableType() {
        return availableType;
    }

    public void setAvailableType(WithdrawConfigAvailableType availableType) {
        this.availableType = availableType;
    }

    public String getSpbillCreateIp() {
        return spbillCreateIp;
    }

    public void setSpbillCreateIp(String spbillCreateIp) {
        this.spbillCreateIp = spbillCreateIp;
    }

    /**
     * Passes the nullable useStatus to countUseStatus from UseStatusOptional, which decides the
     * boolean returned for null.
     */
    public boolean showUseStatus() {
        return countUseStatus(this.useStatus);
    }

    /**
     * Passes the nullable useSorter to countUseSorter from UseStatusOptional and returns its
     * primitive double.
     */
    public double showUseSorter() {
        return countUseSorter(this.useSorter);
    }

    /**
     * Returns the same siteId that getSiteId returns.
     */
    @Override
    public Integer showSiteId() {
        return this.siteId;
    }
}
