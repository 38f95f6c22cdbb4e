/*
 * Exposes a module to page JavaScript through @JavascriptInterface methods, most of which check
 * the current page URL with isAllowed before handing work to a ModuleDispatcher created in the
 * constructor. The dispatcher also receives state changes, activity results and cleanup, and
 * sendCallback runs script on the UI thread.
 */
package com.uzmap.pkg.uzcore.uzmodule.api;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.uzmap.pkg.uzcore.AppWebView;
import com.uzmap.pkg.uzcore.ScriptTokens;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.common.names.ModuleNames;
import com.uzmap.pkg.uzcore.config.AccessPolicy;
import com.uzmap.pkg.uzcore.uzmodule.ModuleResult;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

public class ModuleBridge extends UZModule {

	private ModuleDispatcher dispatcher;
	private AccessPolicy accessPolicy;

	public ModuleBridge(UZWebView engine) {
		super(engine);
		setModuleName(ModuleNames.apiModuleName());
		dispatcher = new ModuleDispatcher(engine, this);
		// The cast requires the engine to be an AppWebView; any other UZWebView fails here with a
		// ClassCastException.
		accessPolicy = ((AppWebView)engine).getWidget().getAccessPolicy();
	}
	
	private void logException(final SecurityException e) {
		e.printStackTrace();
	}
	
	private boolean isAllowed(String jsobject, String jsmethod) {

		final String url = mWebView.getPageUrl();

		boolean allowed = false;

		if (accessPolicy.allowsAll()) {

			allowed = true;

		} else if (accessPolicy.allowsLocalOnly()) {

			// only pages not loaded over http(s) may call
			allowed = !url.startsWith("http");

		} else {

			allowed = accessPolicy.allowsUrl(url);
		}

		if (allowed) {
			// the engine may still block this particular call
			allowed = !mEngine.isApiBlocked(url, jsobject, jsmethod);
		}

		return allowed;
	}

	@JavascriptInterface
	public String A(final int tag) {
		// A denied attribute read yields an empty string, whereas the other calls yield null.
		if (!isAllowed("api", "attribute")) {
			return "";
		}
		return dispatcher.getAttribute(tag);
	}
	
	@JavascriptInterface
	public String E(final String jsobject, final String jsmethod, final String argsJson) {		
		if (!isAllowed(jsobject, jsmethod)) {
			return null;
		}
		final Object result;
		final UZModuleContext moduleContext = new UZModuleContext(argsJson, mWebView);
		
		try{
			result = dispatcher.invoke(jsobject, jsmethod, moduleContext);
		} catch (SecurityException e) {
			logException(e);
			return null;
		}
		// Only a ModuleResult is quoted for JavaScript; null or any other returned object becomes
		// null.
		return result != null && result instanceof ModuleResult ? ((ModuleResult) result).quote() : null;
	}
	
	@JavascriptInterface
	public String ES(final String jsobject, final String jsmethod) {
		// Validity is tested before the policy, so an invalid module answers "" rather than null.
		if (!valid()) {
			return "";
		} else if (!isAllowed(jsobject, jsmethod)) {
			return null;
		}
		final Object result;
		try{
			// No argument context is built for this call, so the dispatcher receives null.
			result = dispatcher.invoke(jsobject, jsmethod, null);
		} catch (SecurityException e) {
			logException(e);
			return null;
		}
		return result != null ? result.toString() : "";
	}
	
	@JavascriptInterface
	public String G(final int code, final String argsJson) {
		// The method name checked against the policy is derived from the numeric code.
		if (!isAllowed("api", ApiNames.nameOf(code))) {
			return null;
		}
		final ModuleCallResult result;
		try{
			result = dispatcher.invokeTagged(code, argsJson);
		} catch (SecurityException e) {
			logException(e);
			return null;
		}
		return result != null ? result.quote() : null;
	}
	
	public void sendCallback(final String message) {
		// Script runs on the UI thread, and mEngine is rechecked there because it may have become
		// null before the runnable executes.
		runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (mEngine != null) {
						mEngine.execScript(message + ScriptTokens.callbackSuffix());
					}
				}
		});
	}
	
	public void notifyState(boolean pause, String info) {
		dispatcher.onStateChanged(pause, info);
	}
	
	boolean isValid() {
		return valid();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		dispatcher.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onClean() {
		dispatcher.clean();
	}
	
	@JavascriptInterface
	public void ovrri() {
		if (valid()) {	
			mWebView.applyOverride();
		}
	}
	
	@JavascriptInterface
	public String require(final String id) {
		if (!isAllowed("api", "require")) {
			return null;
		}
		String jsPatch = dispatcher.require(id);
		// When the dispatcher has no patch, the id is sent back as script and null is returned to
		// the caller.
		if (jsPatch == null) {
			sendCallback(id);
		}
		return jsPatch;
	}
	
}
