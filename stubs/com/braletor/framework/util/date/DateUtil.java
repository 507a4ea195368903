/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.date;

import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

public final class DateUtil {

	private DateUtil() {
	}

	/** The date moved by amount units. */
	public static Date addTimeUnit(TimeSectionType unit, Date date, int amount) {
		switch (unit) {
		case year:
			return DateUtils.addYears(date, amount);
		case month:
			return DateUtils.addMonths(date, amount);
		case week:
			return DateUtils.addWeeks(date, amount);
		case day:
			return DateUtils.addDays(date, amount);
		default:
			return DateUtils.addHours(date, amount);
		}
	}

	/** A short display of the date keeping only the parts that matter for the unit. */
	public static String simpleDateRetainKeyPoint(Date date, TimeSectionType unit) {
		switch (unit) {
		case year:
			return DateFormatUtils.format(date, "yyyy");
		case month:
			return DateFormatUtils.format(date, "yyyy-MM");
		case hour:
			return DateFormatUtils.format(date, "yyyy-MM-dd HH");
		default:
			return DateFormatUtils.format(date, "yyyy-MM-dd");
		}
	}

	/** The date as digits to the millisecond, yyyyMMddHHmmssSSS, so equal-length ids sort by time. */
	public static String toMilSecondsNumeric(Date date) {
		return DateFormatUtils.format(date, "yyyyMMddHHmmssSSS");
	}

	public static String toSecondsString(Date date) {
		return DateFormatUtils.format(date, "yyyy-MM-dd HH:mm:ss");
	}
}
