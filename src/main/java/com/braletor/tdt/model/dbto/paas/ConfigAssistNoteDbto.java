/*
 * Stores a help note with a number, mapping key, title, description, help address, position and
 * level, as an entity on AbstractDbtoEntity. Its content is kept in several forms: a markdownModel
 * flag and a NoteDescContentType contentType, plus desc, markdownDesc and richTextDesc text
 * fields. It also records the staff id of the last edit and whether, and why, the note needs
 * maintenance. Accessors read and write fields directly.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.tdt.model.type.NoteDescContentType;

@DatabaseTransformObject
public class ConfigAssistNoteDbto extends AbstractDbtoEntity {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = -7647593567292227825L;

	/**
	 * The contentType and richTextDesc accessors sit above the field declarations; all the others
	 * follow the fields.
	 */
	public NoteDescContentType getContentType() {
		return contentType;
	}

	public void setContentType(NoteDescContentType contentType) {
		this.contentType = contentType;
	}

	public String getRichTextDesc() {
		return richTextDesc;
	}

	public void setRichTextDesc(String richTextDesc) {
		this.richTextDesc = richTextDesc;
	}

	/**
	 * 编号
	 */
	@Insertable("编号")
	@Updatable(forbid = "编号")
	private Integer number;

	/**
	 * key
	 */
	@Insertable("映射key")
	@Updatable(forbid = "映射key")
	private String key;
	/**
	 * 提示标题
	 */
	@Insertable("标题")
	@Updatable("标题")
	private String title;
	/**
	 * 详细描述
	 */
	@Updatable("详细描述")
	private String desc;
	/**
	 * 帮助中心的链接
	 */
	@Updatable("帮助中心的链接")
	private String help;

	/**
	 * 出现问号的位置
	 */
	@Insertable("出现问号的位置")
	@Updatable("出现问号的")
	private String local;

	/**
	 * 提示级别
	 */
	@Insertable("提示级别")
	@Updatable("提示级别")
	private Integer level;

	/**
	 * 是不是使用markdown模式
	 */
	@Insertable("是不是使用markdown模式")
	@Updatable("是不是使用markdown模式")
	private Boolean markdownModel;
	
	/**
	 * markdown描述代码
	 * 
	 */
	@Updatable("markdown描述代码")
	private String markdownDesc;

	/**
	 * 内容类型
	 */
	@Insertable("内容类型")
	@Updatable("内容类型")
	private NoteDescContentType contentType;

	/**
	 * 富文本内容
	 */
	@Updatable("富文本内容")
	private String richTextDesc;

	/**
	 * 最后一次修改的员工id
	 */
	@Insertable("最后一次修改的员工id")
	@Updatable("最后一次修改的员工id")
	private Integer updateStaffId;

	/**
	 * 是不是需要维护
	 */
	@Insertable("是不是需要维护")
	@Updatable("是不是需要维护")
	private Boolean requireUpdate;

	/**
	 * 需要升级的原因
	 */
	@Updatable("需要升级的原因")
	private String requireUpdateCause;

	/**
	 * number and key carry Insertable and Updatable's forbid attribute. title, local, level,
	 * markdownModel, contentType, updateStaffId and requireUpdate carry Insertable and a plain
	 * Updatable label. desc, help, markdownDesc, richTextDesc and requireUpdateCause carry only
	 * Updatable.
	 */
	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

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

	public String getHelp() {
		return help;
	}

	public void setHelp(String help) {
		this.help = help;
	}

	public String getLocal() {
		return local;
	}

	public void setLocal(String local) {
		this.local = local;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public Integer getNumber() {
		return number;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	/**
	 * markdownModel and contentType are independent fields, and nothing here keeps them consistent
	 * with each other.
	 */
	public Boolean getMarkdownModel() {
		return markdownModel;
	}

	public void setMarkdownModel(Boolean markdownModel) {
		this.markdownModel = markdownModel;
	}

	public String getMarkdownDesc() {
		return markdownDesc;
	}

	public void setMarkdownDesc(String markdownDesc) {
		this.markdownDesc = markdownDesc;
	}

	/**
	 * This class never sets updateStaffId on its own, so the code that saves an edit must set it.
	 */
	public Integer getUpdateStaffId() {
		return updateStaffId;
	}

	public void setUpdateStaffId(Integer updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	/**
	 * requireUpdate and requireUpdateCause are separate fields, and nothing here clears the cause
	 * when the flag is turned off.
	 */
	public Boolean getRequireUpdate() {
		return requireUpdate;
	}

	public void setRequireUpdate(Boolean requireUpdate) {
		this.requireUpdate = requireUpdate;
	}

	public String getRequireUpdateCause() {
		return requireUpdateCause;
	}

	public void setRequireUpdateCause(String requireUpdateCause) {
		this.requireUpdateCause = requireUpdateCause;
	}

}
