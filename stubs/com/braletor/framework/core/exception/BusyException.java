/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.core.exception;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.status.Status;

public class BusyException extends CustomException {

	private static final long serialVersionUID = 1L;

	public BusyException(String message, Object... params) {
		super(Status.Busy.def, message, params);
	}

	public BusyException(Status.Busy status, String message, Object... params) {
		super(status, message, params);
	}
}
