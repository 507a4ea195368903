/*
 * Holds one site's access settings for two sending channels, a notice set and a market set, plus
 * settings for automatic test sends. Each channel has the same four values: account, secret,
 * surplus count and base sign. Callers fill the object through its setters and call
 * validateNoticeSend before relying on the notice channel. showSiteId returns the site id for the
 * SiteSingleMarkedAble contract.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.model.able.site.SiteSingleMarkedAble;

import org.apache.commons.lang3.StringUtils;

@DatabaseTransformObject
public class SiteCl253AccessDbto extends AbstractDbtoEntity implements SiteSingleMarkedAble {
    private static final long serialVersionUID = 4653065387672095183L;

    /**
     * Used as the [%s] argument in every validateNoticeSend message and returned unchanged by
     * showSiteId.
     */
    private Integer siteId;
    //通知配置
    private String noticeAccount;
    private String noticeSecret;
    /**
     * validateNoticeSend does not check this value, so a null or zero surplus passes validation.
     */
    private Integer noticeSurplus;
    private String noticeBaseSign;
    //营销配置
    private String marketAccount;
    /**
     * No method here validates the market values, so a blank market secret is never rejected by
     * this class.
     */
    private String marketSecret;
    private Integer marketSurplus;
    private String marketBaseSign;

    //发送测试
    private Integer autoSendTestNum;
    /**
     * Kept as one raw String and not split or parsed anywhere in this class.
     */
    private String sendTestUserIds;

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public String getNoticeAccount() {
        return noticeAccount;
    }

    public void setNoticeAccount(String noticeAccount) {
        this.noticeAccount = noticeAccount;
    }

    public String getNoticeSecret() {
        return noticeSecret;
    }

    public void setNoticeSecret(String noticeSecret) {
        this.noticeSecret = noticeSecret;
    }

    public Integer getNoticeSurplus() {
        return noticeSurplus;
    }

    public void setNoticeSurplus(Integer noticeSurplus) {
        this.noticeSurplus = noticeSurplus;
    }

    public String getNoticeBaseSign() {
        return noticeBaseSign;
    }

    public void setNoticeBaseSign(String noticeBaseSign) {
        this.noticeBaseSign = noticeBaseSign;
    }

    public String getMarketAccount() {
        return marketAccount;
    }

    public void setMarketAccount(String marketAccount) {
        this.marketAccount = marketAccount;
    }

    public String getMarketSecret() {
        return marketSecret;
    }

    public void setMarketSecret(String marketSecret) {
        this.marketSecret = marketSecret;
    }

    public Integer getMarketSurplus() {
        return marketSurplus;
    }

    public void setMarketSurplus(Integer marketSurplus) {
        this.marketSurplus = marketSurplus;
    }

    public String getMarketBaseSign() {
        return marketBaseSign;
    }

    public void setMarketBaseSign(String marketBaseSign) {
        this.marketBaseSign = marketBaseSign;
    }

    public String getSendTestUserIds() {
        return sendTestUserIds;
    }

    public void setSendTestUserIds(String sendTestUserIds) {
        this.sendTestUserIds = sendTestUserIds;
    }

    public Integer getAutoSendTestNum() {
        return autoSendTestNum;
    }

    public void setAutoSendTestNum(Integer autoSendTestNum) {
        this.autoSendTestNum = autoSendTestNum;
    }


    //验证通知配置是否完整
    public void validateNoticeSend(){
        AssertUtil.assertNotFatal(
                StringUtils.isNotBlank(noticeAccount),
                Status.Busy.dataUnConfigSite,
                "商家:[%s]的的通知api帐户不能为空",
                siteId
        );
        AssertUtil.assertNotFatal(
                StringUtils.isNotBlank(noticeSecret),
                Status.Busy.dataUnConfigSite,
                "商家:[%s]的的通知api密码不能为空",
                siteId
        );
        AssertUtil.assertNotFatal(
                StringUtils.isNotBlank(noticeBaseSign),
                Status.Busy.dataUnConfigSite,
                "商家:[%s]的的通知基本签名不能为空",
                siteId
        );
    }

    /**
     * Returns the same field as getSiteId, so both stay in step without extra work.
     */
    @Override
    public Integer showSiteId() {
        return siteId;
    }
}
