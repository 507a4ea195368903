/*
 * Lists the provider values for ImServiceProviderType; jiguang is its only constant.
 */
package com.braletor.trace.model.type;

public enum ImServiceProviderType {
	jiguang;

}
