/*
 * Holds one stored WeChat notification template record: a key, an industry tag, the original
 * template text and a description. Each field is a plain String with a getter and setter and no
 * checks, so any of them may be null or empty until a caller fills it. The class-level annotation
 * marks it for the database transform layer.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.document.flag.DatabaseTransformObject;

/**
 * 微信通知模版原文，需要另行提交审核
 */
@DatabaseTransformObject
public class NoticeWeixinTemplateDocDbto extends DbtoEntity {

    private static final long serialVersionUID = 1963258327486966453L;
    /**
     * 模版对应的key
     */
    private String tempKey;

    /**
     * 行业标签，对应微信的行业分类
     */
    private String industry;

    /**
     * 原文档
     */
    private String originalDoc;

    /**
     * 描述信息
     */
    private String desc;

    public String getTempKey() {
        return tempKey;
    }

    public void setTempKey(String tempKey) {
        this.tempKey = tempKey;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getOriginalDoc() {
        return originalDoc;
    }

    public void setOriginalDoc(String originalDoc) {
        this.originalDoc = originalDoc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
