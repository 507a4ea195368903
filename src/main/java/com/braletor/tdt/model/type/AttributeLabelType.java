package com.braletor.tdt.model.type;

/**
 * 用户属性标签类型
 */
public enum AttributeLabelType {
	/**
	 * Constant names are lowercase; Enum.valueOf lookups must match this exact case.
	 */
	custom, // 自定义
	fansCount; // 用户中心 - 粉丝数统计
}
