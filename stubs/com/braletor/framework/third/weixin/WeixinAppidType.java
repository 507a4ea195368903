/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.third.weixin;

/** The kind of WeChat account: mini program or service account. */
public enum WeixinAppidType {
	mapp, server
}
