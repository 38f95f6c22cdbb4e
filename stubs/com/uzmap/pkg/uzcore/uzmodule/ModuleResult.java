// Stand-in for the uzmap engine: a module's answer to a page.
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

public class ModuleResult {

	private final Object value;

	public ModuleResult(Object value) {
		this.value = value;
	}

	public String quote() {
		return JSONObject.quote(toString());
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
