/*
 * Holds one site's registration of a message template on the WeChat side: the WeChat-assigned ID,
 * the template key, the site, the two industry levels and whether WeChat still uses the template.
 * createFromTemplateSceneMapper builds an instance from a scene-mapper template and leaves
 * weixinId and weixinUseful unset. beforeValiInsert then sets weixinUseful to true. The industry
 * names are exposed as Optionals through WeixinServerTemplateIndustryAble, and the site ID through
 * SiteMarkedAble.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.util.bean.desc.Desc;
import com.braletor.tdt.model.able.WeixinServerTemplateIndustryAble;
import com.braletor.tdt.model.able.site.SiteMarkedAble;

import java.util.Optional;

/**
 * 站点的消息登记微信端模板
 */
@DatabaseTransformObject
public class SiteMessageRegisterWeixinServerTemplateDbto extends AbstractDbtoEntity implements WeixinServerTemplateIndustryAble, SiteMarkedAble {
    private static final long serialVersionUID = 2578884961560694869L;
    /**
     * 微信端登记后生成的微信ID
     */
    @Insertable(require = "微信端登记后生成的微信id")
    @Updatable(forbid = "微信端登记后生成的微信id")
    @Desc("微信端登记后生成的微信id")
    private String weixinId;
    /**
     * 微信端登记的模板的key
     */
    @Insertable(require = "微信端登记的模板的key")
    @Updatable(forbid = "微信端登记的模板的key")
    @Desc("微信端登记的模板的key")
    private String templateKey;
    /**
     * 商家ID
     */
    @Insertable(require = "商家ID")
    @Updatable(forbid = "商家ID")
    @Desc("商家ID")
    private Integer siteId;
    /**
     * 微信那边表明这个模板是不是还在使用
     */
    @Insertable(require = "微信那边还在不在使用这个模板")
    @Updatable(value = "微信那边还在不在使用这个模板")
    @Desc("微信那边还在不在使用这个模板")
    private Boolean weixinUseful;
    /**
     * 一级应用的行业
     */
    @Insertable(require = "一级应用的行业")
    @Updatable(forbid = "一级应用的行业")
    @Desc("一级应用的行业")
    private String firstIndustryName;
    /**
     * 二级应用的行业
     */
    @Insertable(require = " 二级应用的行业")
    @Updatable(forbid = "二级应用的行业")
    @Desc(" 二级应用的行业")
    private String secondIndustryName;

    public String getWeixinId() {
        return weixinId;
    }

    public void setWeixinId(String weixinId) {
        this.weixinId = weixinId;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Boolean getWeixinUseful() {
        return weixinUseful;
    }

    public void setWeixinUseful(Boolean weixinUseful) {
        this.weixinUseful = weixinUseful;
    }

    public String getFirstIndustryName() {
        return firstIndustryName;
    }

    public void setFirstIndustryName(String firstIndustryName) {
        this.firstIndustryName = firstIndustryName;
    }

    public String getSecondIndustryName() {
        return secondIndustryName;
    }

    public void setSecondIndustryName(String secondIndustryName) {
        this.secondIndustryName = secondIndustryName;
    }


    public String getTemplateKey() {
        return templateKey;
    }

    public void setTemplateKey(String templateKey) {
        this.templateKey = templateKey;
    }

    public boolean ifNotWeixinUseful() {
        // Negation of ifWeixinUseful, so this is true only for an explicit false, never for null.
        return !ifWeixinUseful();
    }

    public boolean ifWeixinUseful() {
        // A null flag falls back to true, so a row whose usage was never recorded counts as in
        // use; false comes back only when weixinUseful is explicitly false.
        return Optional.ofNullable(weixinUseful).orElse(true);
    }

    @Override
    public Optional<String> showFirstIndustryName() {
        // Wraps the raw field; an empty Optional means no first-level industry name is stored.
        return Optional.ofNullable(firstIndustryName);
    }

    @Override
    public Optional<String> showSecondIndustryName() {
        return Optional.ofNullable(secondIndustryName);
    }

    /**
     * 从模板关联表中映射一个商家的消息登记微信端模板
     */
    public static SiteMessageRegisterWeixinServerTemplateDbto createFromTemplateSceneMapper(int siteId, MessageWeixinServerTemplateSceneMapperDbto suitableTemplate) {
        SiteMessageRegisterWeixinServerTemplateDbto entity = new SiteMessageRegisterWeixinServerTemplateDbto();
        // Optional.get throws NoSuchElementException when the mapper has no first- or second-level
        // industry name, so both must be present before this factory is called.
        entity.setFirstIndustryName(suitableTemplate.showFirstIndustryName().get());
        entity.setSecondIndustryName(suitableTemplate.showSecondIndustryName().get());
        // The mapper's document template key becomes this row's templateKey; weixinId is not
        // copied and must be set separately.
        entity.setTemplateKey(suitableTemplate.getDocumentTemplateKey());
        entity.setSiteId(siteId);
        return entity;
    }

    /**
     * 插入前设置为true
     */
    public void beforeValiInsert() {
        // Overwrites any value set earlier, so every row passing through this hook is marked as in
        // use whatever the caller set.
        setWeixinUseful(true);
    }

    @Override
    public Integer showSiteId() {
        // Same value as getSiteId, exposed through SiteMarkedAble.
        return siteId;
    }
}
