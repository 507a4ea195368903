/*
 * Records one server-side Weixin template message sent to a user: the scene record it belongs to,
 * the recipient's user id, appid and openid, the message id on the Weixin side, the request body
 * sent, and the delivery (touch) status with its description. Every field carries
 * Insertable(require) and a Desc label. The Updatable annotations split the fields in two: the
 * identifying ones are marked forbid, while the request body, touchStatus and touchStatusDesc are
 * marked suffice, so only those three carry an update marking other than forbid.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.util.bean.desc.Desc;
import com.braletor.tdt.model.type.WeixinTemplateNoticeType;

/**
 * 服务端模板消息通知记录
 *
 */
@DatabaseTransformObject
public class MessageNoticeRecordServerTemplateDbto extends AbstractDbtoEntity {

    private static final long serialVersionUID = -2170805931356715965L;

    /**
     * 对应的场景记录的id
     */
    @Insertable(require = "对应的场景记录的id")
    @Updatable(forbid = "对应的场景记录的id")
    @Desc("对应的场景记录的id")
    private Integer sceneRecordId;

    /**
     * 消息接收人的ID
     */
    @Insertable(require = "消息接收人的ID")
    @Updatable(forbid = "消息接收人的ID")
    @Desc("消息接收人的ID")
    private Integer userId;

    /**
     * appid
     */
    @Insertable(require = "appid")
    @Updatable(forbid = "appid")
    @Desc("appid")
    private String appid;

    /**
     * openid
     */
    @Insertable(require = "openid")
    @Updatable(forbid = "openid")
    @Desc("openid")
    private String openid;

    /**
     * 微信端对应的消息id
     */
    @Insertable(require = "微信端对应的消息id")
    @Updatable(forbid = "微信端对应的消息id")
    @Desc("微信端对应的消息id")
    private String weixinMessageId;

    /**
     * 微信请求的请求体
     */
    @Insertable(require = "微信请求的请求体")
    @Updatable(suffice = "微信请求的请求体")
    @Desc("微信请求的请求体")
    private String weixinRequestBody;

    /**
     * 触达状态
     */
    @Insertable(require = "触达状态")
    @Updatable(suffice = "触达状态")
    @Desc("触达状态")
    private WeixinTemplateNoticeType touchStatus;

    /**
     * 触达状态的说明
     */
    @Insertable(require = "触达状态的说明")
    @Updatable(suffice = "触达状态的说明")
    @Desc("触达状态的说明")
    private String touchStatusDesc;

    public Integer getSceneRecordId() {
        return sceneRecordId;
    }

    public void setSceneRecordId(Integer sceneRecordId) {
        this.sceneRecordId = sceneRecordId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * Marked require on insert and forbid on update, unlike the delivery status fields.
     */
    public String getWeixinMessageId() {
        return weixinMessageId;
    }

    public void setWeixinMessageId(String weixinMessageId) {
        this.weixinMessageId = weixinMessageId;
    }

    /**
     * Keeps the request body as a plain string, stored as given with no parsing here.
     */
    public String getWeixinRequestBody() {
        return weixinRequestBody;
    }

    public void setWeixinRequestBody(String weixinRequestBody) {
        this.weixinRequestBody = weixinRequestBody;
    }

    public WeixinTemplateNoticeType getTouchStatus() {
        return touchStatus;
    }

    /**
     * Set touchStatus and touchStatusDesc together, since the description explains the status and
     * both are marked suffice for updates.
     */
    public void setTouchStatus(WeixinTemplateNoticeType touchStatus) {
        this.touchStatus = touchStatus;
    }

    public String getTouchStatusDesc() {
        return touchStatusDesc;
    }

    public void setTouchStatusDesc(String touchStatusDesc) {
        this.touchStatusDesc = touchStatusDesc;
    }
}
