/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.oss;

/** One watermark of a stored template URL to be rewritten: where it stands and what it becomes. */
public class OssWatermarkReplace {

	private final Integer offset;

	private final Integer length;

	private final String content;

	public OssWatermarkReplace(Integer offset, Integer length, String name, String content) {
		this.offset = offset;
		this.length = length;
		this.content = content;
	}

	public Integer getOffset() {
		return offset;
	}

	public Integer getLength() {
		return length;
	}

	public String getContent() {
		return content;
	}
}
