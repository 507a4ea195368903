/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.oss.bean.work.mark;

import java.util.function.BiFunction;

import com.braletor.framework.util.oss.OssWatermarkUtil;
import com.braletor.framework.util.oss.bean.work.type.TextWordsType;

/** A text laid on the template, cut to its maximum length. */
public class TextMarkOssImageWork extends AbstractMarkOssImageWork {

	private String color;

	private String text;

	private TextWordsType type;

	private int size;

	private int shadow;

	private int rotate;

	private int fill;

	private int maxLength;

	public TextMarkOssImageWork(String color, String text, TextWordsType type, int size, int shadow, int rotate, int fill,
			int maxLength) {
		this.color = color;
		this.text = text;
		this.type = type;
		this.size = size;
		this.shadow = shadow;
		this.rotate = rotate;
		this.fill = fill;
		this.maxLength = maxLength;
	}

	@Override
	public String toOssProcess(String templateUrl, BiFunction<String, String, String> sameBucketPathFunction) {
		String shown = text.codePointCount(0, text.length()) > maxLength ? text.substring(0, text.offsetByCodePoints(0, maxLength)) : text;
		return "watermark,text_" + OssWatermarkUtil.encode(shown) + ",type_" + OssWatermarkUtil.encode(type.name()) + ",color_" + color
				+ ",size_" + size + ",shadow_" + shadow + ",rotate_" + rotate + ",fill_" + fill + placing();
	}
}
