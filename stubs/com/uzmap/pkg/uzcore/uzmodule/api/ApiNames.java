// Stand-in for the uzmap engine: the names of the api's tagged calls and attributes.
package com.uzmap.pkg.uzcore.uzmodule.api;

public class ApiNames {

	private static final String[] NAMES = {"pageUrl", "setPrefs", "getPrefs"};

	public static String nameOf(int code) {
		return code >= 0 && code < NAMES.length ? NAMES[code] : "";
	}
}
