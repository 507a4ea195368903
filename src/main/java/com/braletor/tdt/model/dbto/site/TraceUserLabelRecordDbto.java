/*
 * Keeps a history record of a user being marked with a label, with the label's type and when it
 * was last marked.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.tdt.model.type.AttributeLabelType;

import java.util.Date;

/**
 * 用户标记历史记录 - 模型
 */
public class TraceUserLabelRecordDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = -6130808325099720956L;
	private Integer userId;
	private Integer labelId;
	private AttributeLabelType labelType;
	private Date lastMarkDate;
	/**
	 * Four typed fields let one record hold a string, date, decimal or integer value.
	 */
	private String stringValue;
	private Date dateValue;
	private Double doubleValue;
	private Integer intValue;
}
