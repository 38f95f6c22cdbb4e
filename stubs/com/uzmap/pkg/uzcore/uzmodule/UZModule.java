// Stand-in for the uzmap engine: the base class of every module that a page calls.
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule {

	protected UZWebView mWebView;
	protected UZWebView mEngine;
	private String moduleName;

	public UZModule(UZWebView webView) {
		mWebView = webView;
		mEngine = webView;
	}

	protected void setModuleName(String name) {
		moduleName = name;
	}

	protected boolean valid() {
		return mEngine != null;
	}

	protected void runOnUiThread(Runnable action) {
		new Handler(Looper.getMainLooper()).post(action);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	protected void onClean() {
	}

	public void clean() {
		onClean();
		mEngine = null;
	}

	// widget:// is the widget's folder and fs:// the app's files; any other path stays as given.
	public String makeRealPath(String path) {
		String files = mWebView.getContext().getFilesDir().getPath();
		if (path.startsWith("widget://")) {
			return files + "/widget/" + path.substring("widget://".length());
		} else if (path.startsWith("fs://")) {
			return files + "/" + path.substring("fs://".length());
		}
		return path;
	}
}
