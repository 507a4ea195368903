/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpResStatusUtil {

	private static final int TIMEOUT_MILLIS = 5000;

	private HttpResStatusUtil() {
	}

	/** Whether the URL answers a HEAD request with 2xx; any other answer or a network error is false. */
	public static boolean isExist(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("HEAD");
			connection.setConnectTimeout(TIMEOUT_MILLIS);
			connection.setReadTimeout(TIMEOUT_MILLIS);
			try {
				int status = connection.getResponseCode();
				return status >= 200 && status < 300;
			} finally {
				connection.disconnect();
			}
		} catch (IOException | IllegalArgumentException | ClassCastException e) {
			return false;
		}
	}
}
