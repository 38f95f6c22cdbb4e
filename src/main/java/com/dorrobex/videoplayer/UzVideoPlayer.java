package com.dorrobex.videoplayer;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;

/**
 * The video player module that a page calls; JsParamsUtil reads its parameters.
 */
public class UzVideoPlayer extends UZModule {

    public UzVideoPlayer(UZWebView webView) {
        super(webView);
    }
}
