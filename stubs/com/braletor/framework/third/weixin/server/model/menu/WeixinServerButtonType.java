/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.third.weixin.server.model.menu;

/** A button type of the WeChat service-account menu. */
public enum WeixinServerButtonType {
	click,
	link,
	linkMapp,
	readQrcode,
	readQrcodeWait,
	shot,
	album,
	sendPhotos,
	location,
	/** A parent button: it has sub buttons. */
	group;
}
