/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.asserts;

import java.util.function.Consumer;

import com.braletor.framework.core.exception.BadDataException;
import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.BusyException;
import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;

/** Assertions that throw, when their condition fails, the exception whose family matches the status. */
public final class AssertUtil {

	private AssertUtil() {
	}

	public static void assertMethodRequire(Object param, String paramName) {
		if (param == null) {
			throw new ServerException(Status.Server.fatalBug, "方法参数:[%s]不能为空", paramName);
		}
	}

	public static void assertNoBadReq(boolean condition, Status.BadReq status, String message, Object... params) {
		if (!condition) {
			throw new BadReqException(status, message, params);
		}
	}

	public static void assertNotFatal(boolean condition, Status status, String message, Object... params) {
		simpleAssertByStatus(condition, status, message, params);
	}

	public static void assertNotFatalBug(boolean condition, String message, Object... params) {
		simpleAssertByStatus(condition, Status.Busy.fatalBug, message, params);
	}

	public static void simpleAssertByStatus(boolean condition, Status status, String message, Object... params) {
		if (!condition) {
			throw byStatus(status, message, params);
		}
	}

	public static void assertPermission(boolean condition, Status.Permission status, String message,
			Consumer<CustomException> detailer, Object... params) {
		if (!condition) {
			CustomException error = new CustomException(status, message, params);
			detailer.accept(error);
			throw error;
		}
	}

	public static void assertSupport(boolean condition, String message, Object... params) {
		if (!condition) {
			throw new UnsupportedException(message, params);
		}
	}

	public static void haveParams(Object param, String message) {
		if (param == null) {
			throw new BadReqException(Status.BadReq.noReq, "%s", message);
		}
	}

	private static CustomException byStatus(Status status, String message, Object... params) {
		if (status instanceof Status.BadReq) {
			return new BadReqException((Status.BadReq) status, message, params);
		}
		if (status instanceof Status.BadData) {
			return new BadDataException((Status.BadData) status, message, params);
		}
		if (status instanceof Status.Busy) {
			return new BusyException((Status.Busy) status, message, params);
		}
		if (status instanceof Status.Server) {
			return new ServerException((Status.Server) status, message, params);
		}
		return new CustomException(status, message, params);
	}
}
