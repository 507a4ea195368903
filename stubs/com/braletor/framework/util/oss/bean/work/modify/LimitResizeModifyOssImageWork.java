/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.oss.bean.work.modify;

import java.util.function.BiFunction;

import com.braletor.framework.util.oss.bean.work.OssImageWork;
import com.braletor.framework.util.oss.bean.work.type.ResizeSchemeType;

/** Resizes a picture to a box by a scheme; limit and the padding color are optional. */
public class LimitResizeModifyOssImageWork extends OssImageWork {

	private ResizeSchemeType scheme;

	private Integer height;

	private Integer width;

	private Integer limit;

	private String color;

	public void setScheme(ResizeSchemeType scheme) {
		this.scheme = scheme;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setColor(String color) {
		this.color = color;
	}

	@Override
	public String toOssProcess(String templateUrl, BiFunction<String, String, String> sameBucketPathFunction) {
		return "resize" + (scheme == null ? "" : ",m_" + scheme) + (height == null ? "" : ",h_" + height)
				+ (width == null ? "" : ",w_" + width) + (limit == null ? "" : ",limit_" + limit)
				+ (color == null ? "" : ",color_" + color);
	}
}
