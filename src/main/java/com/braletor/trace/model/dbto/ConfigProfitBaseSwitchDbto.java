/*
 * Holds on/off switches for team distribution, score distribution and fixed team and retail tiers,
 * each a nullable Boolean, together with an Integer site. The two show methods read the tier flags
 * as primitives and treat an unset flag as off, so callers need no null check.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;

import java.util.Optional;

@DatabaseTransformObject
public class ConfigProfitBaseSwitchDbto extends DbtoEntity {

    /**
     * The site number these switches apply to. Nothing here checks it.
     */
    private Integer site;

    private Boolean teamDistributeSwitch; //团队分润分佣开关

    private Boolean scoreDistributeSwitch; //团队积分分佣开关

    private Boolean teamLevelFixed; //团队收益分层固定

    private Boolean retailLevelFixed; //粉丝收益分层固定

    public Integer getSite() {
        return site;
    }

    public void setSite(Integer site) {
        this.site = site;
    }

    public Boolean getTeamDistributeSwitch() {
        return teamDistributeSwitch;
    }

    public void setTeamDistributeSwitch(Boolean teamDistributeSwitch) {
        this.teamDistributeSwitch = teamDistributeSwitch;
    }

    public Boolean getScoreDistributeSwitch() {
        return scoreDistributeSwitch;
    }

    public void setScoreDistributeSwitch(Boolean scoreDistributeSwitch) {
        this.scoreDistributeSwitch = scoreDistributeSwitch;
    }

    public Boolean getTeamLevelFixed() {
        return teamLevelFixed;
    }

    public void setTeamLevelFixed(Boolean teamLevelFixed) {
        this.teamLevelFixed = teamLevelFixed;
    }

    public Boolean getRetailLevelFixed() {
        return retailLevelFixed;
    }

    public void setRetailLevelFixed(Boolean retailLevelFixed) {
        this.retailLevelFixed = retailLevelFixed;
    }

    /**
     * Null-safe read: false when teamLevelFixed was never set, and true only for an explicit TRUE.
     */
    public boolean showTeamLevelFixed(){
        return Optional.ofNullable(teamLevelFixed).orElse(false);
    }

    /**
     * Same null-to-false rule for retailLevelFixed. The two distribute switches have no such
     * helper, so their getters can return null.
     */
    public boolean showRetailLevelFixed() {
        return Optional.ofNullable(retailLevelFixed).orElse(false);
    }

}
