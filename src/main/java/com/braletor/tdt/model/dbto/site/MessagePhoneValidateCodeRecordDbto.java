/*
 * Stores one SMS verification code: the code, the phone it was sent to, the id of the Cl253 send
 * record that carried it, and when it expires. ifExpire compares a caller-supplied time against
 * expireDate, and ifNotExpire is its negation; both need now and expireDate to be set.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.bean.desc.Desc;

import java.util.Date;

/**
 * 手机号验证码记录
 *
 */
@DatabaseTransformObject
public class MessagePhoneValidateCodeRecordDbto extends AbstractDbtoEntity {

    /*****************[关键数据]******************/

    /**
     * 验证码
     */
    @Updatable(suffice = "验证码")
    @Insertable(require = "验证码")
    @Desc("验证码")
    private String code;

    /**
     * 手机号码
     */
    @Updatable(suffice = "手机号码")
    @Insertable(require = "手机号码")
    @Desc("手机号码")
    private String phone;

    /**
     * 创蓝发短信的记录的id
     */
    @Updatable(suffice = "创蓝发短信的记录的id")
    @Insertable(require = "创蓝发短信的记录的id")
    @Desc("创蓝发短信的记录的id")
    private Integer cl253RecordId;

    /**
     * 验证码过期的时间
     */
    @Updatable("验证码过期的时间")
    @Desc("验证码过期的时间")
    private Date expireDate;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Refers to the MessagePhoneCl253SendRecordDbto row for the SMS that delivered this code.
     */
    public Integer getCl253RecordId() {
        return cl253RecordId;
    }

    public void setCl253RecordId(Integer cl253RecordId) {
        this.cl253RecordId = cl253RecordId;
    }

    /**
     * expireDate has an Updatable but no Insertable marking, unlike the other fields, and ifExpire
     * requires it to be non-null.
     */
    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    /**
     * 计算验证码有没有过期
     *
     * @param now 参考时间
     * @return 是否没有过期
     */
    public boolean ifNotExpire(Date now) {
        // Delegates to ifExpire, so the same requirements on now and expireDate apply.
        return !this.ifExpire(now);
    }

    /**
     * 计算验证码有没有过期
     *
     * @param now 参考时间
     * @return 是否有过期
     */
    public boolean ifExpire(Date now) {
        AssertUtil.assertMethodRequire(now, "now");
        AssertUtil.assertMethodRequire(this.expireDate, "expireDate");
        // Only a strictly later time counts as expired: if now equals expireDate, compareTo gives
        // 0 and the code is still valid, and one millisecond later it gives a positive value and
        // the code has expired.
        return now.compareTo(this.expireDate) > 0;
    }
}
