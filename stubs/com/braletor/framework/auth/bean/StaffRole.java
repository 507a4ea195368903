/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.auth.bean;

public interface StaffRole {

	String getDesc();

	String getName();

	String key();
}
