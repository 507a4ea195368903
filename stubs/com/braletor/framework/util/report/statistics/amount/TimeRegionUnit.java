/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.report.statistics.amount;

/** The unit of a statistics time region. */
public enum TimeRegionUnit {
	year, month, week, day, hour
}
