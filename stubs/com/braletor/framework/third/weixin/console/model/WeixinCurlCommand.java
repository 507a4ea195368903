/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.third.weixin.console.model;

/** What a browser's cURL command carries to the WeChat console: the URL and the cookie. */
public class WeixinCurlCommand {

	private final String url;

	private final String cookie;

	public WeixinCurlCommand(String url, String cookie) {
		this.url = url;
		this.cookie = cookie;
	}

	public String getUrl() {
		return url;
	}

	public String getCookie() {
		return cookie;
	}
}
