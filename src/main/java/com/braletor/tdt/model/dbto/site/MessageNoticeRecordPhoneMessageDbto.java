/*
 * Records one SMS notification: the user it was for, the Scene that triggered it, the receiving
 * phone number and the message id returned by the third-party sender. Fields are plain values with
 * getters and setters and no validation.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.trace.model.type.scene.Scene;

/**
 * 手机短信通知记录
 *
 */
@DatabaseTransformObject
public class MessageNoticeRecordPhoneMessageDbto extends AbstractDbtoEntity {

    private static final long serialVersionUID = 2851684683326533917L;

    /**
     * 用户id
     */
    private Integer userId;

    /**
     * 短信发出来源场景
     */
    private Scene scene;

    /**
     * 接收的手机号
     */
    private String phone;

    /**
     * 第三方返回的短信id
     */
    private String thirdMessageId;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Holds whatever id string the third-party sender returned; this class neither generates nor
     * checks it.
     */
    public String getThirdMessageId() {
        return thirdMessageId;
    }

    public void setThirdMessageId(String thirdMessageId) {
        this.thirdMessageId = thirdMessageId;
    }
}
