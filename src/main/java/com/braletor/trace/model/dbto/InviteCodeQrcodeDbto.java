/*
 * Holds an invite code tied to a user and a channel key, the storage paths of a head image and a
 * QR code image, a guide type and an expiry date for a sub QR code. It exposes its single user id
 * through the HaveUserIdAble contract.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.trace.model.able.HaveUserIdAble;
import com.braletor.trace.model.type.InviteGuideType;

import java.util.Date;

@DatabaseTransformObject
public class InviteCodeQrcodeDbto extends DbtoEntity implements HaveUserIdAble {
    private static final long serialVersionUID = 5134097929869618744L;

    private String code;//邀请码
    private Integer userId;
    private Integer channelKey;

    private String ossHeadPath;
    private String ossQrcodePath;
    private InviteGuideType guideType;
    /**
     * The getter and setter pass this Date instance through as it is and never copy it, so a
     * caller that changes the returned Date changes this record too.
     */
    private Date subQrcodeExpire;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getChannelKey() {
        return channelKey;
    }

    public void setChannelKey(Integer channelKey) {
        this.channelKey = channelKey;
    }

    public String getOssHeadPath() {
        return ossHeadPath;
    }

    public void setOssHeadPath(String ossHeadPath) {
        this.ossHeadPath = ossHeadPath;
    }

    public String getOssQrcodePath() {
        return ossQrcodePath;
    }

    public void setOssQrcodePath(String ossQrcodePath) {
        this.ossQrcodePath = ossQrcodePath;
    }

    public InviteGuideType getGuideType() {
        return guideType;
    }

    public void setGuideType(InviteGuideType guideType) {
        this.guideType = guideType;
    }

    public Date getSubQrcodeExpire() {
        return subQrcodeExpire;
    }

    public void setSubQrcodeExpire(Date subQrcodeExpire) {
        this.subQrcodeExpire = subQrcodeExpire;
    }

    /**
     * Returns a one-element array, which holds null if userId was never set.
     */
    @Override
    public Integer[] showUserId() {
        return new Integer[]{userId};
    }
}
