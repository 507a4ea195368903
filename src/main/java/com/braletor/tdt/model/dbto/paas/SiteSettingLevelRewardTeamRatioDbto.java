/*
 * Holds one site's dealer team commission settings as a database transform object, keyed by siteId
 * and goodsId. It stores an on/off flag, seven level ratios counted out of 10000 and a display
 * name for each level. createDefaultNotWorkEmpty gives a disabled record with every ratio unset.
 * valiTeamRatio is the only member that checks values: it turns null ratios into 0 in place,
 * bounds each level, requires the levels to be non-decreasing from team1 to team7, and returns
 * team7Ratio. Unlike the promoter ratios, the team levels are not added together.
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
public class SiteSettingLevelRewardTeamRatioDbto extends AbstractDbtoEntity implements SiteHaveMarkedAble {

    private static final long serialVersionUID = -7164767990479375562L;

    @Insertable("对应的商家id")
    @Updatable(forbid = "对应的商家id")
    private Integer   siteId;
    @Insertable("商品id")
    @Updatable(forbid = "商品id")
    private Integer   goodsId;

    /**
     * The flag is stored apart from the ratios, and valiTeamRatio checks the ratios whether
     * teamWork is true, false or null.
     */
    @Insertable("经销商分佣比例是不是开起")
    @Updatable("经销商分佣比例是不是开起")
    private Boolean teamWork;
    /**
     * Ratios are integers out of 10000, so 600 means 6%, and valiTeamRatio treats a null one as 0.
     */
    @Updatable("经销商一级奖励万分比")
    private Integer team1Ratio;
    @Updatable("经销商二级奖励万分比")
    private Integer team2Ratio;
    @Updatable("经销商三级奖励万分比")
    private Integer team3Ratio;
    @Updatable("经销商四级奖励万分比")
    private Integer team4Ratio;
    @Updatable("经销商五级奖励万分比")
    private Integer team5Ratio;
    @Updatable("经销商六级奖励万分比")
    private Integer team6Ratio;
    @Updatable("经销商七级奖励万分比")
    private Integer team7Ratio;


    /**
     * The level names are not checked by valiTeamRatio and stay null in the default record.
     */
    @Updatable("经销商一级奖励名字")
    private String  team1Name;
    @Updatable("经销商二级奖励名字")
    private String  team2Name;
    @Updatable("经销商三级奖励名字")
    private String  team3Name;
    @Updatable("经销商四级奖励名字")
    private String  team4Name;
    @Updatable("经销商五级奖励名字")
    private String  team5Name;
    @Updatable("经销商六级奖励名字")
    private String  team6Name;
    @Updatable("经销商七级奖励名字")
    private String  team7Name;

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


    public Integer getTeam1Ratio() {
        return team1Ratio;
    }

    public void setTeam1Ratio(Integer team1Ratio) {
        this.team1Ratio = team1Ratio;
    }

    public Integer getTeam2Ratio() {
        return team2Ratio;
    }

    public void setTeam2Ratio(Integer team2Ratio) {
        this.team2Ratio = team2Ratio;
    }

    public Integer getTeam3Ratio() {
        return team3Ratio;
    }

    public void setTeam3Ratio(Integer team3Ratio) {
        this.team3Ratio = team3Ratio;
    }

    public Integer getTeam4Ratio() {
        return team4Ratio;
    }

    public void setTeam4Ratio(Integer team4Ratio) {
        this.team4Ratio = team4Ratio;
    }

    public Integer getTeam5Ratio() {
        return team5Ratio;
    }

    public void setTeam5Ratio(Integer team5Ratio) {
        this.team5Ratio = team5Ratio;
    }

    public Integer getTeam6Ratio() {
        return team6Ratio;
    }

    public void setTeam6Ratio(Integer team6Ratio) {
        this.team6Ratio = team6Ratio;
    }

    public Integer getTeam7Ratio() {
        return team7Ratio;
    }

    public void setTeam7Ratio(Integer team7Ratio) {
        this.team7Ratio = team7Ratio;
    }

    public Boolean getTeamWork() {
        return teamWork;
    }

    public void setTeamWork(Boolean teamWork) {
        this.teamWork = teamWork;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public void setTeam1Name(String team1Name) {
        this.team1Name = team1Name;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public void setTeam2Name(String team2Name) {
        this.team2Name = team2Name;
    }

    public String getTeam3Name() {
        return team3Name;
    }

    public void setTeam3Name(String team3Name) {
        this.team3Name = team3Name;
    }

    public String getTeam4Name() {
        return team4Name;
    }

    public void setTeam4Name(String team4Name) {
        this.team4Name = team4Name;
    }

    public String getTeam5Name() {
        return team5Name;
    }

    public void setTeam5Name(String team5Name) {
        this.team5Name = team5Name;
    }

    public String getTeam6Name() {
        return team6Name;
    }

    public void setTeam6Name(String team6Name) {
        this.team6Name = team6Name;
    }

    public String getTeam7Name() {
        return team7Name;
    }

    public void setTeam7Name(String team7Name) {
        this.team7Name = team7Name;
    }

    /**
     * Gives siteId a record with teamWork false, goodsId 0 and all ratios and names null;
     * valiTeamRatio on it passes and returns 0.
     */
    public static SiteSettingLevelRewardTeamRatioDbto createDefaultNotWorkEmpty(int siteId) {

        SiteSettingLevelRewardTeamRatioDbto ratio = new SiteSettingLevelRewardTeamRatioDbto();
        ratio.teamWork = false;
        ratio.siteId = siteId;
        ratio.goodsId = 0;
        return ratio;
    }

    @Override
    public Integer showSiteId() {
        return siteId;
    }

    /**
     * Checks the seven team ratios in three passes (null to 0, per-level range, ordering) and
     * returns team7Ratio as the total; the first failing check ends the call.
     */
    public int valiTeamRatio() {

        // The 0 replaces null in the field itself, which matters for the ordering check below.
        // Example: setting only team7Ratio to 800 gives 0, 0, 0, 0, 0, 0, 800, which passes, but
        // setting only team1Ratio to 500 gives 500 followed by six zeros, which fails the
        // ordering.
        team1Ratio = Optional.ofNullable(team1Ratio).orElse(0);
        team2Ratio = Optional.ofNullable(team2Ratio).orElse(0);
        team3Ratio = Optional.ofNullable(team3Ratio).orElse(0);
        team4Ratio = Optional.ofNullable(team4Ratio).orElse(0);
        team5Ratio = Optional.ofNullable(team5Ratio).orElse(0);
        team6Ratio = Optional.ofNullable(team6Ratio).orElse(0);
        team7Ratio = Optional.ofNullable(team7Ratio).orElse(0);

        // Each level must lie in 0 to 10000 on its own; a bad value is reported with its level and
        // value before the ordering is tested.
        AssertUtil.assertNoBadReq(team1Ratio >= 0 && team1Ratio <= 10000, Status.BadReq.illParam,
                "经销商一级奖励万分比:%s必须在[0,10000]范围", team1Ratio);
        AssertUtil.assertNoBadReq(team2Ratio >= 0 && team2Ratio <= 10000, Status.BadReq.illParam,
                "经销商二级奖励万分比:%s必须在[0,10000]范围", team2Ratio);
        AssertUtil.assertNoBadReq(team3Ratio >= 0 && team3Ratio <= 10000, Status.BadReq.illParam,
                "经销商三级奖励万分比:%s必须在[0,10000]范围", team3Ratio);
        AssertUtil.assertNoBadReq(team4Ratio >= 0 && team4Ratio <= 10000, Status.BadReq.illParam,
                "经销商四级奖励万分比:%s必须在[0,10000]范围", team4Ratio);
        AssertUtil.assertNoBadReq(team5Ratio >= 0 && team5Ratio <= 10000, Status.BadReq.illParam,
                "经销商五级奖励万分比:%s必须在[0,10000]范围", team5Ratio);
        AssertUtil.assertNoBadReq(team6Ratio >= 0 && team6Ratio <= 10000, Status.BadReq.illParam,
                "经销商六级奖励万分比:%s必须在[0,10000]范围", team6Ratio);
        AssertUtil.assertNoBadReq(team7Ratio >= 0 && team7Ratio <= 10000, Status.BadReq.illParam,
                "经销商七级奖励万分比:%s必须在[0,10000]范围", team7Ratio);

        // Requires team1Ratio ≤ team2Ratio ≤ … ≤ team7Ratio, with equal neighbours allowed.
        // Example: 100, 200, 200, 300, 400, 500, 600 passes, while 300, 200, … fails because
        // team1Ratio is greater than team2Ratio.
        AssertUtil.assertNoBadReq(team1Ratio <= team2Ratio && team2Ratio <= team3Ratio && team3Ratio <= team4Ratio && team4Ratio <= team5Ratio && team5Ratio <= team6Ratio && team6Ratio <= team7Ratio, Status.BadReq.illParam,
                "下级经销商奖励必须小于或等于上级经销商奖励");


        // 级别比例逐级不减，最高级的比例即为总和
        int teamRatioTotal =  team7Ratio;
        AssertUtil.assertNoBadReq(teamRatioTotal >= 0 && teamRatioTotal <= 10000, Status.BadReq.illParam,
                "经销商奖励总和:%s必须在[0,10000]范围", teamRatioTotal);
        // With 100, 200, 200, 300, 400, 500, 600 the method returns 600 and not 2300, the sum of
        // the levels.
        return teamRatioTotal;

    }


}
