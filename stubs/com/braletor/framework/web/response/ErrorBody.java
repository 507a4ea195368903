/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.web.response;

/** The body of an error answer: its status and message. */
public class ErrorBody {

	private String status;

	private String message;

	public ErrorBody() {
	}

	public ErrorBody(String status, String message) {
		this.status = status;
		this.message = message;
	}

	public String getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}
}
