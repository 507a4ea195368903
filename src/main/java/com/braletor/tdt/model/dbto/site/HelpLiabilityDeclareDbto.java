/*
 * Holds a declaration text such as a liability disclaimer: title, description, a version label
 * linking it to a document, the use type it applies to, and its content list kept as one JSON
 * string. The class only stores and exposes these values through getters and setters, adding no
 * logic of its own.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.tdt.model.type.LiabilityDeclareUseType;

/**
 * 声明表(免责声明)
 *
 */
@DatabaseTransformObject
public class HelpLiabilityDeclareDbto extends AbstractDbtoEntity {

    private static final long serialVersionUID = 6849174544651981271L;

    /*****************[关键数据]******************/

    /**
     * 说明的标题
     */
    private String title;

    /**
     * 说明的描述
     */
    private String desc;
    
    /**
     * 内容的data列表(JSON格式存储)
     */
    private String contentArray;
    
    /**
     * 解职版本(文字表示),标识什么样的版本,关联一篇文档
     */
    private String version;
    
    /**
     * 生效的使用类型
     *
     */
    private LiabilityDeclareUseType useType;
    
    /*****************[辅助数据]******************/

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the JSON text exactly as stored; nothing in this class parses or validates it, so
     * callers deserialize it themselves.
     */
    public String getContentArray() {
        return contentArray;
    }

    public void setContentArray(String contentArray) {
        this.contentArray = contentArray;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * No default is assigned, so this returns null until setUseType is called or the field is
     * loaded.
     */
    public LiabilityDeclareUseType getUseType() {
        return useType;
    }

    public void setUseType(LiabilityDeclareUseType useType) {
        this.useType = useType;
    }

    /* ***********************************************************************************************************/
}
