/*
 * Records one SMS sent through Cl253: the phone number, message text, a main code carried in the
 * message, the sender subject title, and the message id returned by the provider's server. All
 * five fields are marked Insertable(require); phone, mainCode, subjectTitle and serverMessageId
 * are also marked Updatable(suffice), while message has no Updatable marking.
 * MessagePhoneValidateCodeRecordDbto points at rows of this type through cl253RecordId.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.util.bean.desc.Desc;

/**
 * 创蓝发送短信记录表
 *
 */
@DatabaseTransformObject
public class MessagePhoneCl253SendRecordDbto extends AbstractDbtoEntity {

    /**
     * 手机号码
     */
    @Updatable(suffice = "手机号码")
    @Insertable(require = "手机号码")
    @Desc("手机号码")
    private String phone;

    /**
     * 发送的信息内容
     */
    @Insertable(require = "发送的信息内容")
    @Desc("发送的信息内容")
    private String message;

    /**
     * 主要代码性的内容
     */
    @Updatable(suffice = "主要代码性的内容")
    @Insertable(require = "主要代码性的内容")
    @Desc("主要代码性的内容")
    private String mainCode;

    /**
     * 发送人的主体
     */
    @Updatable(suffice = "发送人的主体")
    @Insertable(require = "发送人的主体")
    @Desc("发送人的主体")
    private String subjectTitle;

    /**
     * 供应商服务端提供的消息id
     */
    @Updatable(suffice = "供应商服务端提供的消息id")
    @Insertable(require = "供应商服务端提供的消息id")
    @Desc("供应商服务端提供的消息id")
    private String serverMessageId;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The full text as sent; mainCode keeps the code part as its own field, so reading it needs no
     * parsing of this text.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMainCode() {
        return mainCode;
    }

    public void setMainCode(String mainCode) {
        this.mainCode = mainCode;
    }

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    /**
     * Holds the id the provider's server returned for this send.
     */
    public String getServerMessageId() {
        return serverMessageId;
    }

    public void setServerMessageId(String serverMessageId) {
        this.serverMessageId = serverMessageId;
    }
}
