// Stand-in for the uzmap engine: the app's web view, which knows its widget.
package com.uzmap.pkg.uzcore;

import android.content.Context;

import com.uzmap.pkg.uzcore.config.Widget;

public class AppWebView extends UZWebView {

	private final Widget widget;

	public AppWebView(Context context, Widget widget) {
		super(context);
		this.widget = widget;
	}

	public Widget getWidget() {
		return widget;
	}
}
