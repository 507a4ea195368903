/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.core.exception;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.status.Status;

public class ServerException extends CustomException {

	private static final long serialVersionUID = 1L;

	public ServerException(String message, Object... params) {
		super(Status.Server.def, message, params);
	}

	public ServerException(Status.Server status, String message, Object... params) {
		super(status, message, params);
	}

	public ServerException(Throwable cause, Status.Server status, String message, Object... params) {
		super(cause, status, message, params);
	}
}
