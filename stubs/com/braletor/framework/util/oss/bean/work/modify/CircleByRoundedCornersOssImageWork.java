/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.oss.bean.work.modify;

import java.util.function.BiFunction;

import com.braletor.framework.util.oss.bean.work.OssImageWork;

/** Rounds the corners of a picture with the given radius. */
public class CircleByRoundedCornersOssImageWork extends OssImageWork {

	private int radius;

	public CircleByRoundedCornersOssImageWork(int radius) {
		this.radius = radius;
	}

	@Override
	public String toOssProcess(String templateUrl, BiFunction<String, String, String> sameBucketPathFunction) {
		return "rounded-corners,r_" + radius;
	}
}
