package com.braletor.tdt.model.dto;

import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Parameters for one template message to a single user.
 */
public class WeixinServerTemplateParamsDto {
   // 用户的微信id
   private String weixinId;
   // 微信服务号模板key - 模板类型
   private String templateKey;
   // 参数列表的json
   private String paramsJson;
   // 一级应用的行业
   @Insertable("一级应用的行业")
   @Updatable(forbid = "一级应用的行业")
   private String firstIndustryName;

   // 二级应用的行业
   @Insertable("二级应用的行业")
   @Updatable(forbid = "二级应用的行业")
   private String secondIndustryName;

   /**
    * Leaves every field null until set.
    */
   public WeixinServerTemplateParamsDto() {
   }

   /**
    * All five arguments are Strings, so passing them in the wrong order still compiles. The order
    * is weixinId, templateKey, paramsJson, first industry, second industry.
    */
   public WeixinServerTemplateParamsDto(String weixinId, String templateKey, String paramsJson, String firstIndustryName, String secondIndustryName) {
      this.weixinId = weixinId;
      this.templateKey = templateKey;
      this.paramsJson = paramsJson;
      this.firstIndustryName = firstIndustryName;
      this.secondIndustryName = secondIndustryName;
   }

   public String getWeixinId() {
      return weixinId;
   }

   public void setWeixinId(String weixinId) {
      this.weixinId = weixinId;
   }

   public String getParamsJson() {
      return paramsJson;
   }

   public void setParamsJson(String paramsJson) {
      this.paramsJson = paramsJson;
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

   /**
    * The default reflection style prints paramsJson in full.
    */
   @Override
   public String toString() {
      return ToStringBuilder.reflectionToString(this);
   }
}
