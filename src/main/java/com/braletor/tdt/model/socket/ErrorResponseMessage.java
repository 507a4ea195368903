/*
 * Socket message that carries an ErrorBody to the client; its message type resolves to error
 * through MessageType.fromClass.
 */
package com.braletor.tdt.model.socket;

import com.braletor.framework.web.response.ErrorBody;

/**
 * 发往客户端的错误提示消息
 * 
 *
 */
public class ErrorResponseMessage extends SiteClientJsonMessage {
	
	private ErrorBody error;

	public ErrorBody getError() {
		return error;
	}
	
	/**
	 * Returns this so the call can be chained.
	 */
	public ErrorResponseMessage setError(ErrorBody error) {
		this.error = error;
		return this;
	}
}
