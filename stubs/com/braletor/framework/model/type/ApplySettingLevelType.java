/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.model.type;

/** The level a setting applies at: code is the built-in default. */
public enum ApplySettingLevelType {
	code
}
