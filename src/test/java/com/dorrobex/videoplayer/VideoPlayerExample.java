/*
 * Plays the engine's part from start to end: it hosts a page URL on an AppWebView, registers
 * UzVideoPlayer as "videoPlayer", drives tagged api calls, require, ES and a state change through
 * a ModuleBridge, then reads one player's parameters through JsParamsUtil. Nothing is asserted;
 * each step prints its result. The main looper must be idled before the page's scripts are read,
 * because bridge callbacks are posted to the UI thread.
 */
package com.dorrobex.videoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;

import com.uzmap.pkg.uzcore.AppWebView;
import com.uzmap.pkg.uzcore.config.AccessPolicy;
import com.uzmap.pkg.uzcore.config.Widget;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzcore.uzmodule.api.ModuleBridge;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the engine's part: hosts a page, registers the video player, makes the page's calls
 * through the bridge and reads one player's parameters. Run: mvn -q test -Dtest=VideoPlayerExample
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppWebView engine = new AppWebView(activity, new Widget(new AccessPolicy("file://")));
        engine.loadUrl("file:///widget/index.html");
        UzVideoPlayer videoPlayer = new UzVideoPlayer(engine);
        engine.addModule("videoPlayer", videoPlayer);
        ModuleBridge api = new ModuleBridge(engine);

        // Tag 1 is setPrefs and tag 2 is getPrefs, so the second call reads back the "80" just
        // stored; tag 0 below is the page URL attribute.
        System.out.println("G setPrefs: " + api.G(1, "{\"key\":\"volume\",\"value\":\"80\"}"));
        System.out.println("G getPrefs volume: " + api.G(2, "{\"key\":\"volume\"}"));
        System.out.println("A pageUrl: " + api.A(0));
        System.out.println("require videoPlayer: " + api.require("videoPlayer"));
        // An unknown id gives null and queues a script naming it for the page, which appears once
        // the looper idles.
        System.out.println("require missing: " + api.require("missing"));
        System.out.println("ES videoPlayer.play: \"" + api.ES("videoPlayer", "play") + "\"");
        // The pause notice is posted rather than run; idling the main looper runs it, so
        // getScripts then lists the api.onPause call carrying "home key".
        api.notifyState(true, "home key");
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("scripts run in the page: " + engine.getScripts());

        // Only play.png is written, so footPlayImg decodes a 32 by 24 image, while footBgImg,
        // which points at foot.png, gives null.
        File image = new File(activity.getFilesDir(), "widget/img/play.png");
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // rect has no h, so the height is derived from the width of 320; rgba(0,0,0,0.5) is a
        // colour rather than an image, while the foot bg is an image path.
        UZModuleContext params = new UZModuleContext("{\"rect\":{\"x\":10,\"y\":20,\"w\":320},"
                + "\"bg\":\"#000\","
                + "\"texts\":{\"head\":{\"title\":\"Trailer\"}},"
                + "\"styles\":{\"head\":{\"bg\":\"rgba(0,0,0,0.5)\",\"height\":50,\"titleSize\":18,"
                + "\"titleColor\":\"#ff0\"},\"foot\":{\"bg\":\"widget://img/foot.png\",\"playSize\":30,"
                + "\"playImg\":\"widget://img/play.png\",\"progressColor\":\"#808080\"}}}", engine);
        JsParamsUtil util = JsParamsUtil.getInstance();
        System.out.println("rect: x=" + util.x(params) + " y=" + util.y(params) + " w=" + util.w(params, activity)
                + " h=" + util.h(params, activity) + " (screen " + util.getScreenWidth(activity) + "x"
                + util.getScreenHeight(activity) + " dp)");
        System.out.println("head bg image: " + util.isHeadBgBitmap(params) + ", colour "
                + Integer.toHexString(util.headBgColor(params)) + "; foot bg image: " + util.isFootBgBitmap(params)
                + "; bg " + Integer.toHexString(util.bgColor(params)));
        System.out.println("sizes px: headH=" + util.headH(params) + " footPlaySize=" + util.footPlaySize(params)
                + " headTitleSize=" + util.headTitleSize(params) + "; title: " + util.headTitle(params));
        Bitmap play = util.footPlayImg(params, videoPlayer);
        System.out.println("footPlayImg: " + play.getWidth() + "x" + play.getHeight()
                + "; footBgImg (missing file): " + util.footBgImg(params, videoPlayer));
        // parseParams stores its values in fields on util, which are then read directly.
        util.parseParams(params);
        System.out.println("parseParams: titleSize=" + util.titleSize + " titleColor=" + util.titleColor
                + " playBtnSize=" + util.playBtnSize + " seekBarProgressColor=" + util.seekBarProgressColor);
    }
}
