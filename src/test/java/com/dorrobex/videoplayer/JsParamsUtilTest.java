/*
 * Checks with Robolectric how JsParamsUtil turns the JSON arguments of a page call into a player's
 * geometry, colours, pixel sizes, images and parsed style fields. Each test builds a
 * UZModuleContext from a JSON string over the one UZWebView made in setUp, then asserts what the
 * getters return. The screen is fixed at 360 by 640 dp at xhdpi, where one dp is two pixels, so
 * each expected pixel size below is twice its dp input. parseParams writes fields on the util
 * object and its test reads them after each call, so the order of its three calls matters.
 */
package com.dorrobex.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JsParamsUtilTest {

    private Activity activity;
    private UZWebView engine;
    /**
     * Taken once per test instance; the parseParams test relies on fields written by one call
     * surviving into the next call on this same object.
     */
    private final JsParamsUtil util = JsParamsUtil.getInstance();

    @Before
    public void setUp() {
        // A started activity supplies the context, files dir and display metrics that the util and
        // the module read.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        engine = new UZWebView(activity);
    }

    /**
     * Every test builds its arguments this way, tied to the engine made in setUp.
     */
    private UZModuleContext params(String json) {
        return new UZModuleContext(json, engine);
    }

    @Test
    public void rectIsReadFromParams() {
        // x, y, w and h come back as given, in dp, with no density scaling; isRectParamNull is
        // true both for a key absent from rect and when rect itself is missing.
        UZModuleContext params = params("{\"rect\":{\"x\":5,\"y\":6,\"w\":200,\"h\":100}}");
        assertEquals(5, util.x(params));
        assertEquals(6, util.y(params));
        assertEquals(200, util.w(params, activity));
        assertEquals(100, util.h(params, activity));
        assertFalse(util.isRectParamNull(params, "w"));
        assertTrue(util.isRectParamNull(params, "margin"));
        assertTrue(util.isRectParamNull(params("{}"), "w"));
    }

    @Test
    public void rectDefaultsToScreenAndIgnoresStringWidth() {
        UZModuleContext none = params("{}");
        assertEquals(0, util.x(none));
        assertEquals(0, util.y(none));
        // With no rect the width is the full screen width, 360 dp, and the height is three
        // quarters of it: 360 * 3 / 4 = 270.
        assertEquals(360, util.w(none, activity));
        assertEquals(270, util.h(none, activity));
        // A quoted number is not taken as a width, so w falls back to 360, while h "auto" gives
        // the full screen height, 640.
        UZModuleContext strings = params("{\"rect\":{\"w\":\"200\",\"h\":\"auto\"}}");
        assertEquals(360, util.w(strings, activity));
        assertEquals(640, util.h(strings, activity));
        // With only a width given, the height keeps the same ratio: 200 * 3 / 4 = 150.
        assertEquals(150, util.h(params("{\"rect\":{\"w\":200}}"), activity));
    }

    @Test
    public void barColoursAreParsed() {
        // Colours arrive as #rgb, #rrggbb, #aarrggbb, rgb() and rgba(); a form with no alpha is
        // fully opaque.
        UZModuleContext params = params("{\"bg\":\"#000000\",\"styles\":{"
                + "\"head\":{\"bg\":\"#102030\",\"titleColor\":\"#abc\"},"
                + "\"foot\":{\"bg\":\"rgba(255,0,0,0.5)\",\"timeColor\":\"#00ff00\","
                + "\"progressColor\":\"#80112233\",\"progressSelected\":\"rgb(1,2,3)\"}}}");
        assertEquals(0xFF102030, util.headBgColor(params));
        // The rgba alpha 0.5 becomes round(0.5 * 255) = 128 = 0x80, giving 0x80FF0000, and #abc
        // doubles each digit to 0xFFAABBCC.
        assertEquals(0x80FF0000, util.footBgColor(params));
        assertEquals(0xFFAABBCC, util.headTitleColor(params));
        assertEquals(0xFF00FF00, util.footTimeColor(params));
        assertEquals(0x80112233, util.footProgressColorColor(params));
        assertEquals(0xFF010203, util.footProgressSelectedColor(params));
        assertEquals(0xFF000000, util.bgColor(params));
        // Plain colours are not images, so both bitmap checks are false.
        assertFalse(util.isHeadBgBitmap(params));
        assertFalse(util.isFootBgBitmap(params));
    }

    @Test
    public void bgWithSchemeIsAnImageAndAbsentStylesGiveDefaults() {
        UZModuleContext params = params("{\"styles\":{\"head\":{\"bg\":\"widget://a.png\"},"
                + "\"foot\":{\"bg\":\"fs://b.png\"}}}");
        assertTrue(util.isHeadBgBitmap(params));
        assertTrue(util.isFootBgBitmap(params));
        UZModuleContext none = params("{}");
        assertFalse(util.isHeadBgBitmap(none));
        // Without styles the head background defaults to half-transparent grey 0x80A1A1A1 and the
        // page background to 0, fully transparent.
        assertEquals(0x80A1A1A1, util.headBgColor(none));
        assertEquals(0, util.bgColor(none));
    }

    @Test
    public void sizesAreConvertedFromDpButTextSizesAreNot() {
        UZModuleContext params = params("{\"texts\":{\"head\":{\"title\":\"Movie\"}},\"styles\":{"
                + "\"head\":{\"height\":50,\"y\":4,\"backSize\":20,\"setSize\":24,\"titleSize\":18,\"title\":\"No\"},"
                + "\"foot\":{\"height\":40,\"playSize\":30,\"nextSize\":26,\"timeSize\":12}}}");
        // Heights, offsets and button sizes are doubled at xhdpi (50 dp gives 100 px, 4 gives 8,
        // 30 gives 60), while the title and time text sizes stay as given, 18 and 12.
        assertEquals(100, util.headH(params));
        assertEquals(8, util.headY(params));
        assertEquals(80, util.footH(params));
        assertEquals(40, util.headBackSize(params));
        assertEquals(60, util.footPlaySize(params));
        assertEquals(52, util.footNextSize(params));
        assertEquals(48, util.headSetSize(params));
        assertEquals(18, util.headTitleSize(params));
        assertEquals(12, util.footTimeSize(params));
        // The title comes from texts.head.title, not from the "No" under styles.head.title.
        assertEquals("Movie", util.headTitle(params));
        UZModuleContext none = params("{}");
        // The defaults are a head height of 88 px, which is 44 dp here, a title size of 20 and an
        // empty title.
        assertEquals(88, util.headH(none));
        assertEquals(20, util.headTitleSize(none));
        assertEquals("", util.headTitle(none));
    }

    @Test
    public void imagesLoadFromWidgetPathsAndMissingOnesAreNull() throws Exception {
        File file = new File(activity.getFilesDir(), "widget/img/a.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String img = "\"widget://img/a.png\"";
        UZModuleContext params = params("{\"styles\":{\"head\":{\"bg\":" + img + ",\"backImg\":" + img
                + ",\"setImg\":" + img + "},\"foot\":{\"bg\":" + img + ",\"playImg\":" + img + ",\"pauseImg\":"
                + img + ",\"nextImg\":" + img + ",\"sliderImg\":" + img + ",\"verticalImg\":" + img
                + ",\"horizontalImg\":" + img + "}}}");
        // The module resolves image paths, so each image getter takes the player along with the
        // params.
        UzVideoPlayer player = new UzVideoPlayer(engine);
        Bitmap[] images = {util.headBgImg(params, player), util.footBgImg(params, player),
                util.headBackImg(params, player), util.setImg(params, player), util.footPlayImg(params, player),
                util.footPauseImg(params, player), util.footNextImg(params, player),
                util.footSliderImg(params, player), util.footVerticalImg(params, player),
                util.footHorizontalImg(params, player)};
        // Every getter must decode the same 12 by 8 PNG, which shows that each one reads its own
        // style key.
        for (Bitmap image : images) {
            assertEquals(12, image.getWidth());
            assertEquals(8, image.getHeight());
        }
        // A path to a file that does not exist gives null rather than throwing, and so does an
        // absent bg.
        assertNull(util.footPlayImg(params("{\"styles\":{\"foot\":{\"playImg\":\"widget://img/none.png\"}}}"),
                player));
        assertNull(util.headBgImg(params("{}"), player));
    }

    @Test
    public void parseParamsFillsFieldsAndKeepsThemForAbsentObjects() {
        // dp sizes such as playSize, rotationSize and marginLeft are doubled (30 to 60, 20 to 40,
        // 4 to 8), while text sizes and colour strings are stored as given.
        util.parseParams(params("{\"styles\":{\"head\":{\"titleSize\":18,\"titleColor\":\"#ff0\"},"
                + "\"foot\":{\"playSize\":30,\"rotationSize\":20,\"progressColor\":\"#111\","
                + "\"progressSelected\":\"#333\",\"currentTimeLabel\":{\"textSize\":12,\"marginLeft\":4},"
                + "\"totalTimeLabel\":{\"textSize\":10},"
                + "\"fullscreenBtn\":{\"verticalImg\":\"v.png\",\"horizontalImg\":\"h.png\"}}}}"));
        assertEquals(18, util.titleSize);
        assertEquals("#ff0", util.titleColor);
        assertEquals(60, util.playBtnSize);
        assertEquals(40, util.rotationSize);
        assertEquals("#111", util.seekBarProgressColor);
        assertEquals("#333", util.seekBarProgressSelected);
        assertEquals(12, util.currentTimeTextSize);
        assertEquals(8, util.currentTimeMarginLeft);
        assertEquals(10, util.totalTimeTextSize);
        assertEquals("v.png", util.fullScreenVerticalImg);
        assertEquals("h.png", util.fullScreenHorizontalImg);

        // When foot.seekBar is present its keys win over foot's own: progressColor becomes #222,
        // progressSelected falls back to #76EE00 rather than foot's #333, and sliderW 15 becomes
        // 30.
        util.parseParams(params("{\"styles\":{\"foot\":{\"progressColor\":\"#111\",\"progressSelected\":\"#333\","
                + "\"seekBar\":{\"progressColor\":\"#222\",\"sliderW\":15}}}}"));
        assertEquals("#222", util.seekBarProgressColor);
        assertEquals("#76EE00", util.seekBarProgressSelected);
        assertEquals(30, util.seekBarSliderW);

        // With no foot object the seek bar fields keep their values from the previous call, and
        // only titleSize changes.
        util.parseParams(params("{\"styles\":{\"head\":{\"titleSize\":16}}}"));
        assertEquals(16, util.titleSize);
        assertEquals("#222", util.seekBarProgressColor);
        assertEquals(30, util.seekBarSliderW);
    }

    @Test
    public void screenSizeIsGivenInDpAndPixels() {
        // Width and height come in dp and in pixels; at xhdpi the pixel values are twice the dp
        // values, 720 by 1280.
        assertEquals(360, util.getScreenWidth(activity));
        assertEquals(640, util.getScreenHeight(activity));
        assertEquals(720, util.getScreenWidthPix(activity));
        assertEquals(1280, util.getScreenHeightPix(activity));
    }
}
