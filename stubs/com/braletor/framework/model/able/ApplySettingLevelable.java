/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.model.able;

import com.braletor.framework.model.type.ApplySettingLevelType;

public interface ApplySettingLevelable {

	ApplySettingLevelType showApplySettingLevel();
}
