package com.braletor.tdt.model.socket;

/**
 * The message that stores a token in the session: the client hands its login token to the socket session.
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
