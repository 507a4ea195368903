/*
 * Stores a shareable code mapping: the code and the id of the record that generated it, the URL
 * and QR-code image URL that trigger it, the target content type and key it leads to, and the
 * invite code with its inviting user. Each field carries Insertable and Updatable annotations,
 * with code, codeId, inviteCode and inviteUserId marked forbid on update. Through AwakeClientAble,
 * showUrlAwakeNamespace turns targetType, targetKey and inviteCode into a route under
 * /pages/command/awake.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.tdt.model.able.AwakeClientAble;
import com.braletor.tdt.model.type.AwakeTargetContentType;
import com.braletor.trace.model.dbto.DbtoEntity;

/**
 * code映射分享记录
 *
 */
@DatabaseTransformObject
public class CodeMapperShareTaskDbto extends DbtoEntity implements AwakeClientAble {

    private static final long serialVersionUID = 5628351547103110596L;

    /*****************[关键数据]******************/

    /**
     * 关键数据，code
     */
    @Insertable("关键数据，code")
    @Updatable(forbid = "关键数据，code")
    private String code;
    
    /**
     * code生成记录的id
     */
    @Insertable("code生成记录的id")
    @Updatable(forbid = "code生成记录的id")
    private Integer codeId;

    /**
     * 可以触发当前code的url
     */
    @Insertable("可以触发当前code的url")
    @Updatable("可以触发当前code的url")
    private String triggerUrl;

    /**
     * 可以触发当前code的url二维码url
     */
    @Insertable("可以触发当前code的url二维码url")
    @Updatable("可以触发当前code的url二维码url")
    private String triggerUrlQrcodeUrl;

    /**
     * 要去的目标内容的类型l
     */
    @Insertable("要去的目标内容的类型l")
    @Updatable("要去的目标内容的类型")
    private AwakeTargetContentType targetType;

    /**
     * 要去的目标内容的key
     */
    @Updatable("要去的目标内容的key")
    private String targetKey;
    
    /**
     * 执行推荐的推荐码
     */
    @Insertable("执行推荐的推荐码")
    @Updatable(forbid = "执行推荐的推荐码")
    private String inviteCode;

    /**
     * 冗余执行推荐的推荐人
     */
    @Insertable("冗余执行推荐的推荐人")
    @Updatable(forbid = "冗余执行推荐的推荐人")
    private Integer inviteUserId;
    
    /*****************[辅助数据]******************/

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTriggerUrl() {
        return triggerUrl;
    }

    public void setTriggerUrl(String triggerUrl) {
        this.triggerUrl = triggerUrl;
    }

    public String getTriggerUrlQrcodeUrl() {
        return triggerUrlQrcodeUrl;
    }

    public void setTriggerUrlQrcodeUrl(String triggerUrlQrcodeUrl) {
        this.triggerUrlQrcodeUrl = triggerUrlQrcodeUrl;
    }

    public AwakeTargetContentType getTargetType() {
        return targetType;
    }

    public void setTargetType(AwakeTargetContentType targetType) {
        this.targetType = targetType;
    }

    /**
     * targetKey is passed unchanged to targetType.createParamItemMap, so what it means depends on
     * the chosen AwakeTargetContentType.
     */
    public String getTargetKey() {
        return targetKey;
    }

    public void setTargetKey(String targetKey) {
        this.targetKey = targetKey;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public Integer getInviteUserId() {
        return inviteUserId;
    }

    public void setInviteUserId(Integer inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    public Integer getCodeId() {
        return codeId;
    }

    public void setCodeId(Integer codeId) {
        this.codeId = codeId;
    }

    /**
     * 目标解析的空间
     *
     */
    @Override
    public String showUrlAwakeNamespace() {
        // The invite code is added under the fixed parameter name ivt, alongside whatever
        // parameters targetType builds from targetKey, and the combined map is rendered onto the
        // /pages/command/awake path. targetType must be set first, since a null value throws
        // NullPointerException on the first call.
        String ivtName = "ivt";
        //构建/pages/command/awake的url路由
        return  targetType.createParamItemMap(targetKey)
                .param(ivtName, inviteCode)
                .toUrlParams("/pages/command/awake");
    }
}
