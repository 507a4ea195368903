/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.report.statistics.summation;

import com.braletor.framework.util.report.statistics.amount.TimeRegionRange;

/** The summed amounts of one time region. */
public class RegionUnitSummation extends AbstractSummationAmount {

	private TimeRegionRange range;

	public TimeRegionRange getRange() {
		return range;
	}

	public void setRange(TimeRegionRange range) {
		this.range = range;
	}
}
