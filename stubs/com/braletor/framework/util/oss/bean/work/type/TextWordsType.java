/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.oss.bean.work.type;

/** The font of a text watermark. */
public enum TextWordsType {
	droidsansfallback
}
