/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.report.statistics.amount;

import java.util.Date;

/** One time region: its unit and the date it starts at; either may be absent. */
public class TimeRegionRange {

	private TimeRegionUnit unit;

	private Date offset;

	public static TimeRegionRange create(TimeRegionUnit unit, Date offset) {
		TimeRegionRange range = new TimeRegionRange();
		range.unit = unit;
		range.offset = offset;
		return range;
	}

	public TimeRegionUnit getUnit() {
		return unit;
	}

	public Date getOffset() {
		return offset;
	}
}
