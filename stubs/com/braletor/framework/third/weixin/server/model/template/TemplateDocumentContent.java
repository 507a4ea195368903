/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.third.weixin.server.model.template;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The keywords of a WeChat template text, {{name.DATA}} in order, each with its value. */
public class TemplateDocumentContent {

	private static final Pattern KEYWORD = Pattern.compile("\\{\\{(\\w+)\\.DATA\\}\\}");

	private final Map<String, String> keywords = new LinkedHashMap<>();

	public static TemplateDocumentContent fromTextDocument(String text) {
		TemplateDocumentContent content = new TemplateDocumentContent();
		Matcher matcher = KEYWORD.matcher(text);
		while (matcher.find()) {
			content.keywords.put(matcher.group(1), null);
		}
		return content;
	}

	/** Gives every keyword an example value naming it. */
	public TemplateDocumentContent createKeywordFillExample() {
		keywords.replaceAll((name, value) -> name + "的示例");
		return this;
	}

	/** Each keyword in template order, with its value (null until filled). */
	public Map<String, String> getKeywords() {
		return keywords;
	}
}
