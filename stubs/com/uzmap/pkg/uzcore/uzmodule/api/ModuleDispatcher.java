// Stand-in for the uzmap engine: hands the bridge's calls on to the modules that the engine holds.
package com.uzmap.pkg.uzcore.uzmodule.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * In this stub calls are routed by reflection to public jsmethod_ methods of modules held in the
 * web view; invokeTagged only handles setPrefs and getPrefs against private preferences named api,
 * and getAttribute only pageUrl, giving an empty string otherwise.
 */
public class ModuleDispatcher {

	private static final String PREFIX = "jsmethod_";

	private final UZWebView engine;
	private final ModuleBridge bridge;

	public ModuleDispatcher(UZWebView engine, ModuleBridge bridge) {
		this.engine = engine;
		this.bridge = bridge;
	}

	// Calls jsmethod_<method> of the module held under that name; null where there is none.
	public Object invoke(String jsobject, String jsmethod, UZModuleContext moduleContext) {
		UZModule module = engine.getModule(jsobject);
		if (module == null) {
			return null;
		}
		try {
			Method method = module.getClass().getMethod(PREFIX + jsmethod, UZModuleContext.class);
			return method.invoke(module, moduleContext);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof SecurityException) {
				throw (SecurityException) e.getCause();
			}
			e.printStackTrace();
			return null;
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	public ModuleCallResult invokeTagged(int code, String argsJson) {
		String name = ApiNames.nameOf(code);
		UZModuleContext args = new UZModuleContext(argsJson, engine);
		SharedPreferences prefs = engine.getContext().getSharedPreferences("api", Context.MODE_PRIVATE);
		if ("setPrefs".equals(name)) {
			prefs.edit().putString(args.optString("key"), args.optString("value")).apply();
		} else if ("getPrefs".equals(name)) {
			return new ModuleCallResult(prefs.getString(args.optString("key"), ""));
		}
		return null;
	}

	public String getAttribute(int tag) {
		return "pageUrl".equals(ApiNames.nameOf(tag)) ? engine.getPageUrl() : "";
	}

	// The module's js methods as a JSON array of names; null where no module has that id.
	public String require(String id) {
		UZModule module = engine.getModule(id);
		if (module == null) {
			return null;
		}
		JSONArray names = new JSONArray();
		for (Method method : module.getClass().getMethods()) {
			if (method.getName().startsWith(PREFIX)) {
				names.put(method.getName().substring(PREFIX.length()));
			}
		}
		return names.toString();
	}

	public void onStateChanged(boolean pause, String info) {
		if (bridge.isValid()) {
			bridge.sendCallback((pause ? "api.onPause(" : "api.onResume(") + JSONObject.quote(info) + ")");
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		for (UZModule module : engine.getModules()) {
			module.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void clean() {
		for (UZModule module : engine.getModules()) {
			module.clean();
		}
	}
}
