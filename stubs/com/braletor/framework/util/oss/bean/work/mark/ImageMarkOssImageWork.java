/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.oss.bean.work.mark;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

import com.braletor.framework.util.oss.OssWatermarkUtil;
import com.braletor.framework.util.oss.bean.work.OssImageWork;
import com.braletor.framework.util.photo.PhotoBodilyFormType;

/** A picture laid on the template, first processed by its before works. */
public class ImageMarkOssImageWork extends AbstractMarkOssImageWork {

	private String image;

	private PhotoBodilyFormType frameScheme;

	private List<OssImageWork> beforeWorks = new ArrayList<>();

	public ImageMarkOssImageWork(String image) {
		this.image = image;
	}

	public ImageMarkOssImageWork addBeforeWorks(OssImageWork... works) {
		beforeWorks.addAll(Arrays.asList(works));
		return this;
	}

	public PhotoBodilyFormType getFrameScheme() {
		return frameScheme;
	}

	public void setFrameScheme(PhotoBodilyFormType frameScheme) {
		this.frameScheme = frameScheme;
	}

	@Override
	public String toOssProcess(String templateUrl, BiFunction<String, String, String> sameBucketPathFunction) {
		String path = sameBucketPathFunction.apply(templateUrl, image);
		if (!beforeWorks.isEmpty()) {
			path += "?x-oss-process=image/" + beforeWorks.stream()
					.map(work -> work.toOssProcess(templateUrl, sameBucketPathFunction)).collect(Collectors.joining("/"));
		}
		return "watermark,image_" + OssWatermarkUtil.encode(path) + placing();
	}
}
