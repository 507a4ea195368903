/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.third.weixin.server.util.tpmsg;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class WeixinTempAdapter {

	private WeixinTempAdapter() {
	}

	/** The get_industry reply read into its primary entry, then its secondary one; an absent one is left out. */
	public static List<WeixinServerIndustryDto> parseIndustrysFromJson(String json) {
		JsonObject reply = JsonParser.parseString(json).getAsJsonObject();
		List<WeixinServerIndustryDto> industrys = new ArrayList<>();
		addIndustry(industrys, true, reply.get("primary_industry"));
		addIndustry(industrys, false, reply.get("secondary_industry"));
		return industrys;
	}

	private static void addIndustry(List<WeixinServerIndustryDto> industrys, boolean primary, JsonElement element) {
		if (element != null && element.isJsonObject()) {
			JsonObject industry = element.getAsJsonObject();
			industrys.add(new WeixinServerIndustryDto(primary, text(industry, "first_class"), text(industry, "second_class")));
		}
	}

	private static String text(JsonObject object, String member) {
		JsonElement value = object.get(member);
		return value == null || value.isJsonNull() ? null : value.getAsString();
	}
}
