/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.oss;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

/** Watermark texts and paths of OSS image processing, and their replacement in a stored URL. */
public final class OssWatermarkUtil {

	private OssWatermarkUtil() {
	}

	/** URL-safe Base64 of the UTF-8 text with no padding, as OSS image processing takes it. */
	public static String encode(String text) {
		return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Writes each replace's encoded content over the characters [offset, offset + length) of the
	 * stored URL. Offsets refer to the URL as stored, so the replaces are applied from the last one
	 * back.
	 */
	public static String resetWatermark(String templateUrl, List<OssWatermarkReplace> replaces) {
		List<OssWatermarkReplace> fromLast = new ArrayList<>(replaces);
		fromLast.sort(Comparator.comparing(OssWatermarkReplace::getOffset).reversed());
		StringBuilder url = new StringBuilder(templateUrl);
		for (OssWatermarkReplace replace : fromLast) {
			url.replace(replace.getOffset(), replace.getOffset() + replace.getLength(), encode(replace.getContent()));
		}
		return url.toString();
	}
}
