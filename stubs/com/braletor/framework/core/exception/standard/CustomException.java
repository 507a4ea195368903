/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.core.exception.standard;

import java.util.LinkedHashMap;
import java.util.Map;

import com.braletor.framework.core.status.Status;

public class CustomException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final Status status;

	private final Map<String, Object> details = new LinkedHashMap<>();

	public CustomException(Status status, String message, Object... params) {
		this(null, status, message, params);
	}

	public CustomException(Throwable cause, Status status, String message, Object... params) {
		super(String.format(message, params), cause);
		this.status = status;
	}

	public CustomException detail(String key, Object value) {
		details.put(key, value);
		return this;
	}

	public Status getStatus() {
		return status;
	}

	public Map<String, Object> getDetails() {
		return details;
	}
}
