// Stand-in for the uzmap engine: the names of its built-in modules.
package com.uzmap.pkg.uzcore.common.names;

public class ModuleNames {

	public static String apiModuleName() {
		return "api";
	}
}
