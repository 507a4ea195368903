/*
 * Keeps a WeChat template-message document as a stored row and converts it both ways.
 * fromWeixinDocument and toWeixinDocument copy the same ten fields between this entity and the
 * WeChat Document. lastSyncDate and textForMatch sit outside that mapping: textForMatch is derived
 * from seven of the copied fields, and lastSyncDate has to be set on its own. Callers must
 * recompute textForMatch, through createAndSetTextForMatch or beforeValiInsert, after changing any
 * source field, because nothing refreshes it on its own. The industry names are also exposed as
 * Optionals through WeixinServerTemplateIndustryAble.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.third.weixin.console.server.model.template.Document;
import com.braletor.framework.third.weixin.server.model.template.TemplateDocumentContent;
import com.braletor.framework.util.bean.desc.Desc;
import com.braletor.framework.util.string.GsonUtil;
import com.braletor.tdt.model.able.WeixinServerTemplateIndustryAble;

import java.util.Date;
import java.util.Optional;

/**
 * 微信端模板消息文档
 */
@DatabaseTransformObject
public class MessageWeixinServerTemplateDocumentDbto extends AbstractDbtoEntity implements WeixinServerTemplateIndustryAble {

	private static final long serialVersionUID = 4096442579655776891L;
	@Insertable(require = "微信端登记的模板的key")
	@Updatable(forbid = "微信端登记的模板的key")
	@Desc("微信端登记的模板的key")
	private String templateKey;
	@Insertable(require = " 微信端登记的模板的名字")
	@Updatable("微信端登记的模板的名字")
	@Desc(" 微信端登记的模板的key")
	private String templateName;
	@Insertable(require = " 多少商家在使用这个模板")
	@Updatable(suffice = " 多少商家在使用这个模板")
	@Desc(" 多少商家在使用这个模板")
	private Integer useCount;
	@Insertable(require = "  微信模板消息的模板")
	@Updatable(suffice = "  微信模板消息的模板")
	@Desc("  微信模板消息的模板")
	private String template;
	@Insertable(require = "微信模板消息的例子")
	@Updatable(suffice = "微信模板消息的例子")
	@Desc("微信模板消息的例子")
	private String example;
	/**
	 * Non-null after fromWeixinDocument, which stores 0 when the WeChat document has no invalid
	 * value; an entity filled through setters may still hold null here, and toWeixinDocument
	 * passes that null on unchanged.
	 */
	@Insertable(require = "是不是不可以使用的状态")
	@Updatable(suffice = "是不是不可以使用的状态")
	@Desc("是不是不可以使用的状态")
	private Integer invalidStatus;

	@Updatable(suffice = "对应状态的说明，也是理由")
	@Desc("对应状态的说明，也是理由")
	private String statusReason;

	@Insertable(require = "可用的一级行业")
	@Updatable(forbid = "可用的一级行业")
	@Desc("可用的一级行业")
	private String firstIndustryName;

	@Insertable(require = "可用的二级行业")
	@Updatable(forbid = "可用的二级行业")
	@Desc("可用的二级行业")
	private String secondIndustryName;

	/**
	 * Neither conversion method reads or writes this field, so it must be set separately through
	 * setLastSyncDate.
	 */
	@Insertable(require = "最后更新的时间")
	@Updatable(suffice = "最后更新的时间")
	@Desc("最后更新的时间")
	private Date lastSyncDate;

	@Insertable(require = "微信端记录的最后的修改时间")
	@Updatable(suffice = "微信端记录的最后的修改时间")
	@Desc("微信端记录的最后的修改时间")
	private String weixinUpdateDate;

	/**
	 * A derived value that matches the other fields only right after createAndSetTextForMatch or
	 * beforeValiInsert runs; it goes stale if a source field changes afterwards.
	 */
	@Insertable(require = "用于匹配商品的文字")
	@Updatable(suffice = "用于匹配商品的文字")
	@Desc("用于匹配商品的文字")
	private String textForMatch;

	public String getTemplateKey() {
		return templateKey;
	}

	public void setTemplateKey(String templateKey) {
		this.templateKey = templateKey;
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

	public Date getLastSyncDate() {
		return lastSyncDate;
	}

	public void setLastSyncDate(Date lastSyncDate) {
		this.lastSyncDate = lastSyncDate;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public Integer getUseCount() {
		return useCount;
	}

	public void setUseCount(Integer useCount) {
		this.useCount = useCount;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public String getExample() {
		return example;
	}

	public void setExample(String example) {
		this.example = example;
	}

	public Integer getInvalidStatus() {
		return invalidStatus;
	}

	public void setInvalidStatus(Integer invalidStatus) {
		this.invalidStatus = invalidStatus;
	}

	public String getStatusReason() {
		return statusReason;
	}

	public void setStatusReason(String statusReason) {
		this.statusReason = statusReason;
	}

	public String getWeixinUpdateDate() {
		return weixinUpdateDate;
	}

	public void setWeixinUpdateDate(String weixinUpdateDate) {
		this.weixinUpdateDate = weixinUpdateDate;
	}

	public String getTextForMatch() {
		return textForMatch;
	}

	public void setTextForMatch(String textForMatch) {
		this.textForMatch = textForMatch;
	}

	/**
	 * 从微信端文档转换
	 */
	public static MessageWeixinServerTemplateDocumentDbto fromWeixinDocument(Document document) {
		// The new entity gets only the fields copied below; textForMatch and lastSyncDate stay
		// null until set elsewhere.
		MessageWeixinServerTemplateDocumentDbto tdtDoc = new MessageWeixinServerTemplateDocumentDbto();
		tdtDoc.example = document.getExample();
		tdtDoc.statusReason = document.getStatusReason();
		tdtDoc.template = document.getTemplate();
		tdtDoc.templateKey = document.getKey();
		tdtDoc.templateName = document.getTitle();
		tdtDoc.useCount = document.getUseCount();
		// A missing invalid value becomes 0. For example, getInvalid() returning null gives
		// invalidStatus 0, while 1 stays 1.
		tdtDoc.invalidStatus = Optional.ofNullable(document.getInvalid()).orElse(0);
		tdtDoc.weixinUpdateDate = document.getUpdateDate(); // 微信端记录的最后的修改时间
		tdtDoc.firstIndustryName = document.getFirstIndustryName();
		tdtDoc.secondIndustryName = document.getSecondIndustryName();
		return tdtDoc;
	}

	/**
	 * 转为微信端文档
	 */
	public Document toWeixinDocument() {
		// Copies back the same ten fields that fromWeixinDocument reads, so a round trip keeps
		// them all except a null invalid value, which came in as 0.
		Document document = new Document();
		document.setExample(example);
		document.setStatusReason(statusReason);
		document.setTemplate(template);
		document.setKey(templateKey);
		document.setTitle(templateName);
		document.setUseCount(useCount);
		document.setInvalid(invalidStatus);
		document.setUpdateDate(weixinUpdateDate);
		document.setFirstIndustryName(firstIndustryName);
		document.setSecondIndustryName(secondIndustryName);
		return document;
	}

	/**
	 * 更新用于匹配的文字
	 */
	public MessageWeixinServerTemplateDocumentDbto createAndSetTextForMatch() {
		// Stores the joined text on this entity and returns it, so the call can be chained right
		// after fromWeixinDocument.
		textForMatch = createTextForMatch();
		return this;
	}

	/**
	 * Joins seven fields with "---" in a fixed order, and String.join writes any null field as the
	 * text null. For example, key K, name N and the rest null give
	 * K---N---null---null---null---null---null. Changing the order changes every stored match
	 * text.
	 */
	public String createTextForMatch() {
		return String.join("---", templateKey, templateName, template, example, statusReason,
				firstIndustryName, secondIndustryName);
	}

	/**
	 * Wraps the field so callers working through WeixinServerTemplateIndustryAble deal with a
	 * missing name as an empty Optional rather than null.
	 */
	@Override
	public Optional<String> showFirstIndustryName() {
		return Optional.ofNullable(firstIndustryName);
	}

	@Override
	public Optional<String> showSecondIndustryName() {
		return Optional.ofNullable(secondIndustryName);
	}

	public TemplateDocumentContent toDocumentContent() {
		// The result depends only on the template text: that text is parsed first, then the
		// content is built with keywords filled by example values.
		return TemplateDocumentContent.fromTextDocument(template).createKeywordFillExample();
	}

	public String toSnapshotJson() {
		// Serializes the whole entity, including the derived textForMatch and lastSyncDate, with
		// the Gson built by GsonUtil.buildMilliSecondDateGson.
		return GsonUtil.buildMilliSecondDateGson().toJson(this);
	}

	public void beforeValiInsert() {
		// Does the same computation as createAndSetTextForMatch without returning this, so a
		// record about to be inserted carries match text built from its current fields.
		textForMatch = createTextForMatch();
	}

}
