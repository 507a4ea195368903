/*
 * Lists the allowed pairings of a coarse grouping period with a finer detail period, such as hours
 * within a day. Each pair is encoded as a text key and indexed in a static map when the class
 * loads. matchPair looks pairs up in that map, and verifyPair also rejects unknown pairs as bad
 * requests.
 */
package com.braletor.tdt.model.dto.report;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.date.TimeSectionType;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum DateGroupPair {
	monthOfYear(	TimeSectionType.year	,TimeSectionType.month	,"请开发人员补充这个描述"),
	weekOfYear(		TimeSectionType.year	,TimeSectionType.week	,"请开发人员补充这个描述"),
	dayOfYear(		TimeSectionType.year	,TimeSectionType.day	,"请开发人员补充这个描述"),
	hourOfYear(		TimeSectionType.year	,TimeSectionType.hour	,"请开发人员补充这个描述"),
	weekOfMonth(	TimeSectionType.month	,TimeSectionType.week	,"请开发人员补充这个描述"),
	dayOfMonth(		TimeSectionType.month	,TimeSectionType.day	,"请开发人员补充这个描述"),
	hourOfMonth(	TimeSectionType.month	,TimeSectionType.hour	,"请开发人员补充这个描述"),
	dayOfWeek(		TimeSectionType.week	,TimeSectionType.day	,"请开发人员补充这个描述"),
	hourOfWeek(		TimeSectionType.week	,TimeSectionType.hour	,"请开发人员补充这个描述"),
	hourOfDay(		TimeSectionType.day		,TimeSectionType.hour	,"请开发人员补充这个描述"),
	;

	private TimeSectionType group;
	private TimeSectionType element;
	private String desc;

	private DateGroupPair(TimeSectionType group, TimeSectionType element, String desc) {
		this.group = group;
		this.element = element;
		this.desc = desc;
	}

	public TimeSectionType group() {
		return group;
	}

	public TimeSectionType element() {
		return element;
	}

	public String desc() {
		return desc;
	}

	/**
	 * This is built after every constant exists, because enum constants are initialized before
	 * other static fields, so values() here sees all ten.
	 */
	public static Map<String, DateGroupPair> keyMap = createKeyMap();

	private static Map<String, DateGroupPair> createKeyMap() {
		Map<String, DateGroupPair> map = new ConcurrentHashMap<>();
		for (DateGroupPair v : values()) {
			map.put(createKey(v.group, v.element), v);
		}
		return map;
	}

	/**
	 * Both arguments must be non-null, so matchPair and verifyPair fail on null input instead of
	 * returning null.
	 */
	private static String createKey(TimeSectionType group, TimeSectionType element) {
		AssertUtil.assertMethodRequire(group, "group");
		AssertUtil.assertMethodRequire(element, "element");
		// The element comes first, so group day with element hour and the same two types with
		// roles swapped get different keys.
		return element + " in " + group;
	}

	/**
	 *
	 * 判断组和元素是否可以配对
	 *
	 * @param group 分组级别 天
	 * @param element 明细级别 小时
	 * @throws Exception 不可配对就抛出错误
	 */
	public static DateGroupPair verifyPair(TimeSectionType group, TimeSectionType element) {
		DateGroupPair pair = matchPair(group, element);
		// The message shows the rejected key and every constant name, which Arrays.toString prints
		// because this enum keeps the default toString.
		AssertUtil.assertNoBadReq(pair != null, Status.BadReq.unsupport,
				"不支持的分组日期:[%s]目前支持的分组日期是:%s", createKey(group, element), Arrays.toString(values()));
		return pair;
	}

	public static DateGroupPair matchPair(TimeSectionType group, TimeSectionType element) {
		return keyMap.get(createKey(group, element));
	}
}
