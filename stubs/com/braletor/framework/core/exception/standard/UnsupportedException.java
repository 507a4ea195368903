/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.core.exception.standard;

import com.braletor.framework.core.status.Status;

public class UnsupportedException extends CustomException {

	private static final long serialVersionUID = 1L;

	public UnsupportedException(String message, Object... params) {
		super(Status.BadReq.unsupport, message, params);
	}
}
