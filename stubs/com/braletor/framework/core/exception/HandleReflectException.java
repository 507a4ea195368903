/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.core.exception;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.status.Status;

public class HandleReflectException extends CustomException {

	private static final long serialVersionUID = 1L;

	public HandleReflectException(Throwable cause, String message, Object... params) {
		super(cause, Status.Server.def, message, params);
	}
}
