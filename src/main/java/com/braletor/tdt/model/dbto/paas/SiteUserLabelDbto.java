/*
 * Describes one user label as a persisted entity, giving it a label type, a display title and a
 * description.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.tdt.model.type.AttributeLabelType;

/**
 * 用户 - 标签 模型
 */
public class SiteUserLabelDbto extends AbstractDbtoEntity {
	private static final long serialVersionUID = -5366506083215737986L;
	private AttributeLabelType labelType;
	private String title;
	private String desc;
}
