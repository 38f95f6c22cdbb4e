// Stand-in for the uzmap engine: tokens of the scripts it runs in a page.
package com.uzmap.pkg.uzcore;

public class ScriptTokens {

	public static String callbackSuffix() {
		return ";";
	}
}
