// Stand-in for the uzmap engine: the web view that hosts the page and its modules.
package com.uzmap.pkg.uzcore;

import android.content.Context;

import com.uzmap.pkg.uzcore.uzmodule.UZModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * In this stub the web view only records state: loadUrl stores the URL, execScript appends to a
 * list, and isApiBlocked ignores its url argument.
 */
public class UZWebView {

	private final Context context;
	private final Map<String, UZModule> modules = new LinkedHashMap<String, UZModule>();
	private final Set<String> blockedApis = new HashSet<String>();
	private final List<String> scripts = new ArrayList<String>();
	private String pageUrl;
	private boolean overridden;

	public UZWebView(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void loadUrl(String url) {
		pageUrl = url;
	}

	public String getPageUrl() {
		return pageUrl;
	}

	public void addModule(String name, UZModule module) {
		modules.put(name, module);
	}

	public UZModule getModule(String name) {
		return modules.get(name);
	}

	public Collection<UZModule> getModules() {
		return modules.values();
	}

	public void blockApi(String jsobject, String jsmethod) {
		blockedApis.add(jsobject + "." + jsmethod);
	}

	public boolean isApiBlocked(String url, String jsobject, String jsmethod) {
		return blockedApis.contains(jsobject + "." + jsmethod);
	}

	public void execScript(String script) {
		scripts.add(script);
	}

	public List<String> getScripts() {
		return scripts;
	}

	public void applyOverride() {
		overridden = true;
	}

	public boolean isOverridden() {
		return overridden;
	}
}
