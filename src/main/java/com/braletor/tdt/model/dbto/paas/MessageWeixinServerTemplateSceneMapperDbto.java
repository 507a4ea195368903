/*
 * Maps a scene to a WeChat template document, identified by its template key and kept alongside a
 * JSON snapshot. The row also stores parameter JSON, an industry pair and a free-text marker. Only
 * paramsJson and marker are updatable. The scene, key, snapshot and industry names are fixed once
 * the row is inserted, so changing the mapping's target means a new row. matchTemplateKey is the
 * comparison callers use to find mappings for a given template key.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.document.flag.DatabaseTransformObject;
import com.braletor.framework.model.role.write.Insertable;
import com.braletor.framework.model.role.write.Updatable;
import com.braletor.framework.util.bean.desc.Desc;
import com.braletor.tdt.model.able.WeixinServerTemplateIndustryAble;
import com.braletor.trace.model.type.scene.Scene;

import java.util.Optional;

/**
 * 模板消息与场景的映射
 */

@DatabaseTransformObject
public class MessageWeixinServerTemplateSceneMapperDbto extends AbstractDbtoEntity implements WeixinServerTemplateIndustryAble {

	private static final long serialVersionUID = -1822974560125907265L;

	/**
	 * Fixed at insert together with the template key, so a row always links the same scene and
	 * template.
	 */
	@Insertable("场景")
	@Updatable(forbid = "场景")
	private Scene scene;

	@Insertable("微信端的模板文档key")
	@Updatable(forbid = "微信端的模板文档key")
	private String documentTemplateKey;
	
	/**
	 * Stored as given and never regenerated by this class, so it keeps the document's state from
	 * when the mapping was created.
	 */
	@Insertable("微信端的模板文档的快照json")
	@Updatable(forbid = "微信端的模板文档的快照json")
	private String  documentSnapshotJson;

	/**
	 * The only mapping payload that can be updated besides marker.
	 */
	@Insertable("对应的参数的json")
	@Updatable("对应的参数的json")
	private String paramsJson;

	@Insertable("一级应用的行业")
	@Updatable(forbid = "一级应用的行业")
	private String firstIndustryName;

	@Insertable("二级应用的行业")
	@Updatable(forbid = "二级应用的行业")
	private String secondIndustryName;
	
	@Insertable(require = "映射是用来干嘛的")
	@Updatable("映射是用来干嘛的")
	@Desc("使用说明 这个字段用于标记一些东西，比如用来说明这个映射是用来干嘛的")
	private String marker;

	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public String getDocumentTemplateKey() {
		return documentTemplateKey;
	}

	public void setDocumentTemplateKey(String documentTemplateKey) {
		this.documentTemplateKey = documentTemplateKey;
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

	public String getDocumentSnapshotJson() {
		return documentSnapshotJson;
	}

	public void setDocumentSnapshotJson(String documentSnapshotJson) {
		this.documentSnapshotJson = documentSnapshotJson;
	}
	
	
	public String getMarker() {
		return marker;
	}

	public void setMarker(String marker) {
		this.marker = marker;
	}

	@Override
	public Optional<String> showFirstIndustryName() {
		return Optional.ofNullable(firstIndustryName);
	}

	public boolean matchTemplateKey(String templateKey) {
		// Null-safe: returns false when no key is stored, even if templateKey is also null. For
		// example, a stored key of "A" matches only "A".
		return this.documentTemplateKey != null && this.documentTemplateKey.equals(templateKey);
	}
	
	@Override
	public Optional<String> showSecondIndustryName() {
		return Optional.ofNullable(secondIndustryName);
	}
}
