/*
 * Holds one site's promoter commission settings as a database transform object, keyed by siteId
 * and goodsId. It stores an on/off flag, four ratios (self-purchase plus three levels) counted out
 * of 10000, and a display name for each. A record comes either from createDefaultNotWorkEmpty as a
 * disabled default or is filled through the setters. valiRetailRatio is the only member that
 * checks values, and it also replaces null ratios with 0 in place, so ratios read before it runs
 * may still be null.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.model.able.site.SiteHaveMarkedAble;

import java.util.Optional;

@DatabaseTransformObject
public class SiteSettingLevelRewardRetailRatioDbto extends AbstractDbtoEntity implements SiteHaveMarkedAble {
    private static final long serialVersionUID = -7164767990479375562L;

    @Insertable("对应的商家id")
    @Updatable(forbid = "对应的商家id")
    private Integer   siteId;
    @Insertable("商品id")
    @Updatable(forbid = "商品id")
    private Integer   goodsId;

    @Insertable("推广员分佣比例是不是开起")
    @Updatable("推广员分佣比例是不是开起")
    private Boolean retailWork;
    /**
     * Each ratio is an integer out of 10000 (valiRetailRatio accepts 0 to 10000), so 250 means
     * 2.5%; it stays null until set or until valiRetailRatio turns null into 0.
     */
    @Updatable("推广员自购奖励万分比")
    private Integer retail0Ratio;
    @Updatable("推广员一级奖励万分比")
    private Integer retail1Ratio;
    @Updatable("推广员二级奖励万分比")
    private Integer retail2Ratio;
    @Updatable("推广员三级奖励万分比")
    private Integer retail3Ratio;

    /**
     * valiRetailRatio does not look at the level names, and the default factory leaves them null.
     */
    @Updatable("推广员自购奖励名字")
    private String  retail0Name;
    @Updatable("推广员一级奖励名字")
    private String  retail1Name;
    @Updatable("推广员二级奖励名字")
    private String  retail2Name;
    @Updatable("推广员三级奖励名字")
    private String  retail3Name;

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getRetail0Ratio() {
        return retail0Ratio;
    }

    public void setRetail0Ratio(Integer retail0Ratio) {
        this.retail0Ratio = retail0Ratio;
    }

    public Integer getRetail1Ratio() {
        return retail1Ratio;
    }

    public void setRetail1Ratio(Integer retail1Ratio) {
        this.retail1Ratio = retail1Ratio;
    }

    public Integer getRetail2Ratio() {
        return retail2Ratio;
    }

    public void setRetail2Ratio(Integer retail2Ratio) {
        this.retail2Ratio = retail2Ratio;
    }

    public Integer getRetail3Ratio() {
        return retail3Ratio;
    }

    public void setRetail3Ratio(Integer retail3Ratio) {
        this.retail3Ratio = retail3Ratio;
    }

    public String getRetail0Name() {
        return retail0Name;
    }

    public void setRetail0Name(String retail0Name) {
        this.retail0Name = retail0Name;
    }

    public String getRetail1Name() {
        return retail1Name;
    }

    public void setRetail1Name(String retail1Name) {
        this.retail1Name = retail1Name;
    }

    public String getRetail2Name() {
        return retail2Name;
    }

    public void setRetail2Name(String retail2Name) {
        this.retail2Name = retail2Name;
    }

    public String getRetail3Name() {
        return retail3Name;
    }

    public void setRetail3Name(String retail3Name) {
        this.retail3Name = retail3Name;
    }

    public Boolean getRetailWork() {
        return retailWork;
    }

    public void setRetailWork(Boolean retailWork) {
        this.retailWork = retailWork;
    }

    @Override
    public Integer showSiteId() {
        return siteId;
    }

    /**
     * Builds a record for siteId with retailWork false and goodsId 0, leaving every ratio and name
     * null, so valiRetailRatio on it passes and returns 0.
     */
    public static SiteSettingLevelRewardRetailRatioDbto createDefaultNotWorkEmpty(int siteId) {
        SiteSettingLevelRewardRetailRatioDbto ratio = new SiteSettingLevelRewardRetailRatioDbto();
        ratio.retailWork = false;
        ratio.siteId = siteId;
        ratio.goodsId = 0;
        return ratio;
    }

    /**
     * 验证分佣比例是否符合要求，空值按0处理，返回各级比例之和
     */
    public int valiRetailRatio() {

        // The 0 is written back into the field, not into a local copy, so the object itself
        // changes: after these lines no ratio is null, even if a later check fails.
        retail0Ratio = Optional.ofNullable(retail0Ratio).orElse(0);
        retail1Ratio = Optional.ofNullable(retail1Ratio).orElse(0);
        retail2Ratio = Optional.ofNullable(retail2Ratio).orElse(0);
        retail3Ratio = Optional.ofNullable(retail3Ratio).orElse(0);

        // Each level is checked on its own first, so a value such as -1 or 10001 fails here with
        // illParam and that value in the message, before any sum is taken.
        AssertUtil.assertNoBadReq(retail0Ratio >= 0 && retail0Ratio <= 10000, Status.BadReq.illParam,
                "自购奖励万分比:%s必须在[0,10000]范围", retail0Ratio);
        AssertUtil.assertNoBadReq(retail1Ratio >= 0 && retail1Ratio <= 10000, Status.BadReq.illParam,
                "推广员一级奖励万分比:%s必须在[0,10000]范围", retail1Ratio);
        AssertUtil.assertNoBadReq(retail2Ratio >= 0 && retail2Ratio <= 10000, Status.BadReq.illParam,
                "推广员二级奖励万分比:%s必须在[0,10000]范围", retail2Ratio);
        AssertUtil.assertNoBadReq(retail3Ratio >= 0 && retail3Ratio <= 10000, Status.BadReq.illParam,
                "推广员三级奖励万分比:%s必须在[0,10000]范围", retail3Ratio);

        // After the checks above every term is at most 10000, so the sum is at most 40000 and
        // cannot overflow int. Example: 100, null, 300, 50 becomes 100, 0, 300, 50 for a total of
        // 450, while 6000 and 5000 on two levels each pass alone but their total of 11000 fails
        // the next check.
        int retailRatioTotal = retail0Ratio +  retail1Ratio + retail2Ratio +retail3Ratio;
        AssertUtil.assertNoBadReq(retailRatioTotal >= 0 && retailRatioTotal <= 10000, Status.BadReq.illParam,
                "推广员奖励总和:%s必须在[0,10000]范围", retailRatioTotal);
        // Returns the combined share of all four levels in the same units of 10000.
        return retailRatioTotal;
    }


}
