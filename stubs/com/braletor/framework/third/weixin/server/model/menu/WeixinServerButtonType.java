/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.third.weixin.server.model.menu;

/** A button type of the WeChat service-account menu, with the type string the menu API uses. */
public enum WeixinServerButtonType {
	click("click"),
	link("view"),
	linkMapp("miniprogram"),
	readQrcode("scancode_push"),
	readQrcodeWait("scancode_waitmsg"),
	shot("pic_sysphoto"),
	album("pic_photo_or_album"),
	sendPhotos("pic_weixin"),
	location("location_select"),
	/** A parent button: it has sub buttons and no type string of its own. */
	group(null);

	private final String weixinKey;

	WeixinServerButtonType(String weixinKey) {
		this.weixinKey = weixinKey;
	}

	public String weixinKey() {
		return weixinKey;
	}
}
