/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.oss.bean.work.type;

/** The corner or edge a watermark is placed from. */
public enum OriginType {
	nw, north, ne, west, center, east, sw, south, se
}
