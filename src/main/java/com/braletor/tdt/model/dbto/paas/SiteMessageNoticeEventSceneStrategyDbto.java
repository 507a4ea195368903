/*
 * Holds one site's notification strategy for one event Scene. It has four channel flags, a flag
 * for overriding the layer above, and the ApplySettingLevelType it applies at. The if-prefixed
 * readers treat a null flag as false, so channels missing from a partly filled row are off.
 * matchScene picks out the strategy for a given scene. systemDefaultStrategys builds a code-level
 * default for every Scene. copy returns a clone for callers that adjust a strategy without
 * changing the one they hold.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.core.exception.HandleReflectException;
import com.braletor.framework.model.able.ApplySettingLevelable;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.model.type.ApplySettingLevelType;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.bean.desc.Desc;
import com.braletor.tdt.model.able.site.SiteMarkedAble;
import com.braletor.trace.model.type.scene.Scene;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 站点消息通知策略 与事件执行场景相关
 */
@DatabaseTransformObject
public class SiteMessageNoticeEventSceneStrategyDbto extends AbstractDbtoEntity
        implements ApplySettingLevelable, Cloneable, SiteMarkedAble {

    private static final long serialVersionUID = 5430580295949922859L;

    @Desc("商家ID")
    @Insertable("商家id")
    @Updatable(forbid = "商家id")
    private Integer siteId;

    @Desc("他的场景")
    @Insertable("场景")
    @Updatable(forbid = "场景")
    private Scene scene;

    @Desc("手机短信通知")
    @Insertable("是否需要手机短信通知")
    @Updatable("是否需要手机短信通知")
    private Boolean phoneMessage;

    @Desc("微信服务号")
    @Insertable("是否需要微信服务号通知")
    @Updatable("是否需要微信服务号通知")
    private Boolean weixinServer;

    @Desc("微信小程序")
    @Insertable("是否需要微信小程序通知")
    @Updatable("是否需要微信小程序通知")
    private Boolean weixinMapp;

    @Desc("站点聊天窗")
    @Insertable("是否需要站点聊天窗通知")
    @Updatable("是否需要站点聊天窗通知")
    private Boolean siteChat;

    @Desc("是否覆盖上层")
    @Insertable("是否覆盖前者的策略")
    @Updatable("是否覆盖前者的策略")
    private Boolean coverParent;

    @Insertable(require = "应用的级别")
    @Updatable(forbid = "应用的级别")
    @Desc("应用的级别")
    private ApplySettingLevelType applyLevel;

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public Boolean getPhoneMessage() {
        return phoneMessage;
    }

    public void setPhoneMessage(Boolean phoneMessage) {
        this.phoneMessage = phoneMessage;
    }

    public Boolean getWeixinServer() {
        return weixinServer;
    }

    public void setWeixinServer(Boolean weixinServer) {
        this.weixinServer = weixinServer;
    }

    public Boolean getWeixinMapp() {
        return weixinMapp;
    }

    public void setWeixinMapp(Boolean weixinMapp) {
        this.weixinMapp = weixinMapp;
    }

    public Boolean getSiteChat() {
        return siteChat;
    }

    public void setSiteChat(Boolean siteChat) {
        this.siteChat = siteChat;
    }

    public Boolean getCoverParent() {
        return coverParent;
    }

    public void setCoverParent(Boolean coverParent) {
        this.coverParent = coverParent;
    }

    public ApplySettingLevelType getApplyLevel() {
        return applyLevel;
    }

    public void setApplyLevel(ApplySettingLevelType applyLevel) {
        this.applyLevel = applyLevel;
    }

    /**
     * A null coverParent counts as false, so a strategy overrides the layer above only when it is
     * set to true.
     */
    public boolean ifCoverParent() {
        return Optional.ofNullable(coverParent).orElse(false);
    }

    /**
     * AssertUtil fails when scene is null. Otherwise equals is called on the argument, so a
     * strategy whose own scene is null never matches.
     */
    public boolean matchScene(Scene scene) {
        AssertUtil.assertMethodRequire(scene, "scene");
        return scene.equals(this.scene);
    }

    /**
     * A null flag means the channel is off, and the three readers below follow the same rule.
     */
    public boolean ifWeixinServer() {
        return Optional.ofNullable(weixinServer).orElse(false);
    }

    public boolean ifPhoneMessage() {
        return Optional.ofNullable(phoneMessage).orElse(false);
    }

    public boolean ifWeixinMapp() {
        return Optional.ofNullable(weixinMapp).orElse(false);
    }

    public boolean ifSiteChat() {
        return Optional.ofNullable(siteChat).orElse(false);
    }

    /**
     * Calls clone on this object and turns the checked CloneNotSupportedException into a
     * HandleReflectException.
     */
    public SiteMessageNoticeEventSceneStrategyDbto copy() {
        try {
            return (SiteMessageNoticeEventSceneStrategyDbto) clone();
        } catch (CloneNotSupportedException e) {
            throw new HandleReflectException(e, "TODO克隆%s失败", this);
        }
    }

    /**
     * Builds one strategy per Scene constant, in the order of Scene.values(), each at level code
     * with coverParent true and no siteId.
     */
    public static List<SiteMessageNoticeEventSceneStrategyDbto> systemDefaultStrategys() {
        return Stream.of(Scene.values()).map(scene -> {
            SiteMessageNoticeEventSceneStrategyDbto strategy = new SiteMessageNoticeEventSceneStrategyDbto();
            strategy.setApplyLevel(ApplySettingLevelType.code);
            strategy.setScene(scene);
            strategy.setPhoneMessage(false);
            strategy.setSiteChat(false);
            strategy.setWeixinServer(false);
            strategy.setWeixinMapp(false);
            strategy.setCoverParent(true);
            // This call replaces the false set above, so each default ends with weixinServer as
            // its only enabled channel.
            strategy.setWeixinServer(true);
            return strategy;
        }).collect(Collectors.toList());
    }

    /**
     * Gives ApplySettingLevelable the raw applyLevel, which is null if it was never set.
     */
    public ApplySettingLevelType showApplySettingLevel() {
        return applyLevel;
    }

    /**
     * Gives SiteMarkedAble the raw siteId, which may be null.
     */
    @Override
    public Integer showSiteId() {
        return siteId;
    }

}
