/*
 * Models one value of a user label, tied to its label through labelId and carrying that label's
 * type.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.tdt.model.type.AttributeLabelType;

/**
 * 用户 - 标签值 模型
 */
public class SiteUserLabelValueDbto extends AbstractDbtoEntity {
	private static final long serialVersionUID = -1136179802106996190L;
	private Integer labelId;
	private AttributeLabelType labelType;
}
