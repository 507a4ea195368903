/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.oss.bean;

/** The size of a picture. */
public class PicInfo {

	private final Integer height;

	private final Integer width;

	public PicInfo(Integer height, Integer width) {
		this.height = height;
		this.width = width;
	}

	public Integer getHeight() {
		return height;
	}

	public Integer getWidth() {
		return width;
	}
}
