package com.braletor.tdt.model.socket;

/**
 * 会话保存token消息: the client hands its login token to the socket session.
 */
public class UserSessionTokenMessage extends SiteClientJsonMessage {

	private String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
