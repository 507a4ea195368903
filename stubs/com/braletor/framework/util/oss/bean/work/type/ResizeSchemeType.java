/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.oss.bean.work.type;

/** How a picture is resized to a box. */
public enum ResizeSchemeType {
	lfit, mfit, fill, pad, fixed
}
