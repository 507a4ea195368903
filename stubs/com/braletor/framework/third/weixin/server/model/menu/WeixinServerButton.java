/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.third.weixin.server.model.menu;

import java.util.ArrayList;
import java.util.List;

/** One button of the WeChat service-account menu, with its sub buttons when it is a parent. */
public class WeixinServerButton {

	private WeixinServerButtonType type;

	private String name;

	private String key;

	private String url;

	private String appid;

	/** The mini-program page path. */
	private String namespace;

	private List<WeixinServerButton> subButtons;

	public static WeixinServerButton createLinkMappButton(String name, String key, String appid, String namespace, String url) {
		WeixinServerButton button = createButtonByType(WeixinServerButtonType.linkMapp, name, key);
		button.appid = appid;
		button.namespace = namespace;
		button.url = url;
		return button;
	}

	public static WeixinServerButton createLinkUrlButton(String name, String key, String url) {
		WeixinServerButton button = createButtonByType(WeixinServerButtonType.link, name, key);
		button.url = url;
		return button;
	}

	public static WeixinServerButton createButtonByType(WeixinServerButtonType type, String name, String key) {
		WeixinServerButton button = new WeixinServerButton();
		button.type = type;
		button.name = name;
		button.key = key;
		return button;
	}

	public WeixinServerButton addSubButton(WeixinServerButton subButton) {
		if (subButtons == null) {
			subButtons = new ArrayList<>();
		}
		subButtons.add(subButton);
		return this;
	}

	/** The type, or group for a button that has no type but sub buttons. */
	public WeixinServerButtonType showTypeIfGroup() {
		if (type == null && subButtons != null && !subButtons.isEmpty()) {
			return WeixinServerButtonType.group;
		}
		return type;
	}

	public String getName() {
		return name;
	}

	public String getKey() {
		return key;
	}

	public String getUrl() {
		return url;
	}

	public String getAppid() {
		return appid;
	}

	public String getNamespace() {
		return namespace;
	}

	public List<WeixinServerButton> getSubButtons() {
		return subButtons;
	}
}
