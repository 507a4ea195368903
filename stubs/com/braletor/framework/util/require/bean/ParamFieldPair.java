/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.require.bean;

/** A deferred field: the key of a bean, and the field read from the bean once it is looked up. */
public class ParamFieldPair {

	private final String expression;

	private final ParamSupplier paramSupplier;

	private final FieldFinder finder;

	public ParamFieldPair(String expression, ParamSupplier paramSupplier, FieldFinder finder) {
		this.expression = expression;
		this.paramSupplier = paramSupplier;
		this.finder = finder;
	}

	public String getExpression() {
		return expression;
	}

	public ParamSupplier getParamSupplier() {
		return paramSupplier;
	}

	public FieldFinder getFinder() {
		return finder;
	}
}
