/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.oss.bean.work;

import java.util.function.BiFunction;

/** One OSS image-processing operation. */
public abstract class OssImageWork {

	/**
	 * This work's segment of an x-oss-process=image/ instruction. Paths of other pictures come from
	 * sameBucketPathFunction(templateUrl, pictureUrl).
	 */
	public abstract String toOssProcess(String templateUrl, BiFunction<String, String, String> sameBucketPathFunction);
}
