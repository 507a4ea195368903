/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.core.exception.standard;

@FunctionalInterface
public interface CustomExceptionSupplier<E extends CustomException> {

	E supply(String message, Object... params);
}
