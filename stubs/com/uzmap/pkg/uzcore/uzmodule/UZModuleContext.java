// Stand-in for the uzmap engine: the arguments of a page's call, as a JSON object.
package com.uzmap.pkg.uzcore.uzmodule;

import com.uzmap.pkg.uzcore.UZWebView;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class UZModuleContext extends JSONObject {

	// Null or malformed arguments give an empty object.
	public UZModuleContext(String argsJson, UZWebView webView) {
		if (argsJson == null) {
			return;
		}
		try {
			JSONObject args = new JSONObject(argsJson);
			Iterator<String> keys = args.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				put(key, args.get(key));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
