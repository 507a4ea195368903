/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.third.weixin.console;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.third.weixin.console.model.WeixinCurlCommand;

public final class ConsoleProxyCommandHelper {

	/** A quoted or bare argument of a bash command. */
	private static final Pattern ARGUMENT = Pattern.compile("'([^']*)'|\"([^\"]*)\"|(\\S+)");

	/** The options whose next argument is their value. */
	private static final Set<String> VALUE_OPTIONS = new HashSet<>(Arrays.asList("-H", "--header", "-b", "--cookie", "-X",
			"--request", "-d", "--data", "--data-raw", "--data-binary", "-A", "--user-agent", "-e", "--referer"));

	private ConsoleProxyCommandHelper() {
	}

	/**
	 * Reads a browser's "copy as cURL (bash)" command: the URL argument, and the cookie of its
	 * Cookie header or of -b. A command with no URL is refused.
	 */
	public static WeixinCurlCommand parseBachCurl(String bashCommand) {
		String url = null;
		String cookie = null;
		String option = null;
		Matcher matcher = ARGUMENT.matcher(bashCommand == null ? "" : bashCommand.replace("\\\n", " "));
		while (matcher.find()) {
			String argument = matcher.group(1) != null ? matcher.group(1) : matcher.group(2) != null ? matcher.group(2) : matcher.group(3);
			if (option != null) {
				if (option.equals("-b") || option.equals("--cookie")) {
					cookie = argument;
				} else if ((option.equals("-H") || option.equals("--header")) && argument.regionMatches(true, 0, "Cookie:", 0, 7)) {
					cookie = argument.substring(7).trim();
				}
				option = null;
			} else if (VALUE_OPTIONS.contains(argument)) {
				option = argument;
			} else if (url == null && argument.matches("(?i)https?://.*")) {
				url = argument;
			}
		}
		if (url == null) {
			throw new BadReqException(Status.BadReq.illParam, "命令:[%s]中没有url", bashCommand);
		}
		return new WeixinCurlCommand(url, cookie);
	}
}
