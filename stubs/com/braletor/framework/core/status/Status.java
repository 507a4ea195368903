/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.core.status;

/** The category of a failure; each nested enum is one family of exceptions. */
public interface Status {

	enum BadReq implements Status {
		def, conflictProfitLack, dataKeyForbidChange, hitLimit, illNumber, illParam, illUrl, illValue, noData, noReq,
		statusSwitch, unsupport, unsupportParam
	}

	enum BadData implements Status {
		def, DataIncomplete
	}

	enum Busy implements Status {
		def, bug, dataUnConfigPlatform, dataUnConfigSite, fatalBug
	}

	enum Logic implements Status {
		def
	}

	enum Permission implements Status {
		noWrite
	}

	enum Server implements Status {
		def, fatalBug, programConfigJava
	}
}
