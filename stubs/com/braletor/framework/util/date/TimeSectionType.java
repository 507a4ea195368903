/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.date;

public enum TimeSectionType {
	year, month, week, day, hour
}
