/*
 * Mutable bean holding one site's withdrawal settings: app and merchant identifiers, merchant key
 * and certificate, audit option, timing, ordering weight, an enabled flag and an availability
 * type. It extends DbtoEntity and implements UseStatusOptional. Fields are nullable wrappers, and
 * the two show methods turn the status and sorter fields into primitives through the inherited
 * count helpers.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.able.UseStatusOptional;
import com.braletor.trace.model.type.AuditOptType;
import com.braletor.trace.model.type.WithdrawConfigAvailableType;

public class SiteConfigWeixinWithdrawDbto extends DbtoEntity implements UseStatusOptional {


    /**
     * Fixed so serialized instances stay compatible; changing it makes previously serialized
     * objects fail to deserialize.
     */
    private static final long serialVersionUID = 8418946871829561834L;

    private Integer siteId;

    private String appId;

    private AuditOptType auditOptType;

    private Integer sureSecond;

    private String merchantKey;

    private String merchantNo;

    private String mchCert;

    private Double useSorter;

    private Boolean useStatus;

    private String spbillCreateIp;

    private WithdrawConfigAvailableType availableType;

    /**
     * Overrides a supertype accessor, so code that works through DbtoEntity or UseStatusOptional
     * reads this field.
     */
    @Override
    public Integer getSiteId() {
        return siteId;
    }

    @Override
    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Integer getSureSecond() {
        return sureSecond;
    }

    public void setSureSecond(Integer sureSecond) {
        this.sureSecond = sureSecond;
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

    public AuditOptType getAuditOptType() {
        return auditOptType;
    }

    public void setAuditOptType(AuditOptType auditOptType) {
        this.auditOptType = auditOptType;
    }

    public Double getUseSorter() {
        return useSorter;
    }

    public void setUseSorter(Double useSorter) {
        this.useSorter = useSorter;
    }


    /**
     * Returns the raw, possibly null flag; showUseStatus is the primitive view used through the
     * interface.
     */
    @Override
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
     * Passes the possibly null useStatus to countUseStatus, so the rule for a missing flag lives
     * in that helper, not here.
     */
    @Override
    public boolean showUseStatus() {
        return this.countUseStatus(useStatus);
    }

    /**
     * Same pattern as showUseStatus: the nullable useSorter goes through countUseSorter to produce
     * a primitive double for ordering.
     */
    @Override
    public double showUseSorter() {
        return this.countUseSorter(useSorter);
    }

}
