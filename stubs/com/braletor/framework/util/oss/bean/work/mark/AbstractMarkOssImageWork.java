/* Stand-in for the absent framework's shared base of the watermark works: only the members this module calls. */
package com.braletor.framework.util.oss.bean.work.mark;

import com.braletor.framework.util.oss.bean.work.OssImageWork;
import com.braletor.framework.util.oss.bean.work.type.OriginType;

/**
 * A watermark: its transparency, the corner it is placed from and its offsets, plus an order number
 * and a title for editors.
 */
public abstract class AbstractMarkOssImageWork extends OssImageWork {

	private Integer t;

	private OriginType g;

	private Integer x;

	private Integer y;

	private Integer voffset;

	private Double sorter;

	private String title;

	public AbstractMarkOssImageWork fillParams(int t, OriginType g, int x, int y, Integer voffset) {
		this.t = t;
		this.g = g;
		this.x = x;
		this.y = y;
		this.voffset = voffset;
		return this;
	}

	public AbstractMarkOssImageWork fillParams(double sorter, String title) {
		this.sorter = sorter;
		this.title = title;
		return this;
	}

	/** The placing parameters that end every watermark segment; an absent one is left out. */
	protected String placing() {
		return (t == null ? "" : ",t_" + t) + (g == null ? "" : ",g_" + g) + (x == null ? "" : ",x_" + x)
				+ (y == null ? "" : ",y_" + y) + (voffset == null ? "" : ",voffset_" + voffset);
	}
}
