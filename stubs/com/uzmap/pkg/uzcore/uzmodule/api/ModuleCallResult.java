// Stand-in for the uzmap engine: the answer to a tagged api call.
package com.uzmap.pkg.uzcore.uzmodule.api;

import com.uzmap.pkg.uzcore.uzmodule.ModuleResult;

public class ModuleCallResult extends ModuleResult {

	public ModuleCallResult(Object value) {
		super(value);
	}
}
