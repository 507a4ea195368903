/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.third.weixin.server.model.menu;

import java.util.ArrayList;
import java.util.List;

/** The main buttons of a WeChat service-account menu. */
public class WeixinServerMenu {

	private List<WeixinServerButton> buttons = new ArrayList<>();

	public static WeixinServerMenu create() {
		return new WeixinServerMenu();
	}

	public WeixinServerMenu addButton(WeixinServerButton button) {
		buttons.add(button);
		return this;
	}

	public List<WeixinServerButton> getButtons() {
		return buttons;
	}
}
