/*
 * Turns the video player's option object from the platform call context into layout values: a
 * frame rectangle, control-bar colors, sizes and images, title text and screen metrics, with a
 * built-in default whenever a key or group is missing. Most methods read the context again on each
 * call and return one converted value: pixels via dipToPix, a color int via parseCssColor, or a
 * Bitmap decoded by getBitmap from a path resolved by UzVideoPlayer.makeRealPath. parseParams
 * instead copies a set of foot and head options into public fields, whose starting values come
 * from the constructor. getInstance hands out one lazily created object, so fields set by
 * parseParams are shared by every caller that uses it.
 */
package com.dorrobex.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import com.uzmap.pkg.uzcore.UZCoreUtil;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

public class JsParamsUtil {

    /**
     * Created on the first getInstance call and then returned by every later call.
     */
    private static JsParamsUtil instance;

    public JsParamsUtil() {

        // Constructor defaults match the fallbacks parseParams uses, so fields read before any
        // parseParams call still hold usable values. Font sizes and color strings stay raw, and
        // every dimension is converted to pixels here.
        titleSize = 20;
        titleColor = "#FFF";

        titleWidth = UZUtility.dipToPix(40);
        titleAlign = "left";
        titleLeftMargin = UZUtility.dipToPix(10);

        playBtnSize = UZUtility.dipToPix(44);
        playBtnMarginLeft = UZUtility.dipToPix(10);
        playBtnMarginRight = UZUtility.dipToPix(10);

        currentTimeTextSize = 14;
        currentTimeTextColor = "#FFF";
        currentTimeWidth = UZUtility.dipToPix(30);
        currentTimeTextAlign = "left";
        currentTimeMarginLeft = UZUtility.dipToPix(8);
        currentTimeMarginRight = UZUtility.dipToPix(8);

        seekBarSliderW = UZUtility.dipToPix(20);
        seekBarSliderH = UZUtility.dipToPix(20);
        seekBarProgressColor = "#696969";
        seekBarProgressSelected = "#76EE00";
        seekBarMarginLeft = UZUtility.dipToPix(10);
        seekBarMarginRight = UZUtility.dipToPix(10);

        totalTimeTextSize = 14;
        totalTimeTextColor = "#FFF";
        totalTimeWidth = UZUtility.dipToPix(30);
        totalTimeTextAlign = "left";
        totalTimeMarginLeft = UZUtility.dipToPix(8);
        totalTimeMarginRight = UZUtility.dipToPix(8);


        // Empty strings, unlike seekBarSliderImg, playBtnPlayImg and playBtnPauseImg, which stay
        // null until something assigns them.
        fullScreenVerticalImg = "";
        fullScreenHorizontalImg = "";
        rotationSize = UZUtility.dipToPix(44);
    }

    /**
     * Lazy creation on first use; later calls get the same object, so values stored by parseParams
     * through it are seen by all callers of this method.
     */
    public static JsParamsUtil getInstance() {
        if (null == instance) {
            instance = new JsParamsUtil();
        }
        return instance;
    }


    /**
     * Returns true when the context has no usable "rect" or when rect lacks the key or maps it to
     * JSON null. Callers can use it to tell an explicit value from a default that x, y, w or h
     * would fill in.
     */
    public boolean isRectParamNull(UZModuleContext moduleContext, String key) {
        JSONObject rect = moduleContext.optJSONObject("rect");
        boolean result = true;
        if (!moduleContext.isNull("rect")) {
            result = rect.isNull(key);
        }
        return result;
    }


    /**
     * Returns rect.x as given, with no dip-to-pixel conversion; 0 when rect or x is absent or not
     * numeric.
     */
    public int x(UZModuleContext moduleContext) {
        JSONObject rect = moduleContext.optJSONObject("rect");
        int x = 0;
        if (!moduleContext.isNull("rect")) {
            x = rect.optInt("x", 0);
        }
        return x;
    }

    /**
     * Same rule as x: raw rect.y, or 0 when missing.
     */
    public int y(UZModuleContext moduleContext) {
        JSONObject rect = moduleContext.optJSONObject("rect");
        int y = 0;
        if (!moduleContext.isNull("rect")) {
            y = rect.optInt("y", 0);
        }
        return y;
    }

    /**
     * Width in the same unconverted units as x and y; the screen-width default is first turned
     * from pixels to dip so the units match.
     */
    public int w(UZModuleContext moduleContext,Context context) {
        // The screen lookup runs even when rect supplies w, and it casts the Context to Activity,
        // so the caller must pass an Activity.
        int w = getScreenWidth((Activity) context);
        JSONObject rect = moduleContext.optJSONObject("rect");
        if (!moduleContext.isNull("rect")) {
            Object ow = rect.opt("w");
            // A string value such as a keyword keeps the screen width; a number, or a numeric
            // string that optInt can coerce, never reaches this branch unless it is not a String
            // object.
            if (!(ow instanceof String)) {
                w = rect.optInt("w", w);
            }
        }
        return w;
    }

    /**
     * Height follows a 4:3 shape by default. It is taken from the width that w computes, so a
     * supplied rect.w also changes the default height.
     */
    public int h(UZModuleContext moduleContext,Context context) {
        // Integer arithmetic, multiplying before dividing: a width of 360 gives 1080 / 4 = 270,
        // and 361 gives 1083 / 4 = 270, with the fraction dropped.
        int h = w(moduleContext, context) * 3 / 4;
        JSONObject rect = moduleContext.optJSONObject("rect");
        if (!moduleContext.isNull("rect")) {
            Object oh = rect.opt("h");
            // Unlike w, a string h means full screen height in dip, not the 3:4 default. A numeric
            // h replaces the default, and a missing h keeps it.
            if (oh instanceof String) {
                h = getScreenHeight((Activity) context);
            } else {
                h = rect.optInt("h", h);
            }
        }
        return h;
    }


    /**
     * 判断顶部控制栏背景是图片还是颜色
     *
     * @return 如果是图片，返回true
     */
    public boolean isHeadBgBitmap(UZModuleContext moduleContext) {
        // The default string has no "://", so a missing styles, head or bg always yields false
        // (color mode). Any bg containing a scheme separator is treated as an image path.
        boolean result = false;
        String defaultBg = "rgba(0.5,0.5,0.5,0.7)";
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject head = styles.optJSONObject("head");
            if (!styles.isNull("head")) {
                String bg = head.optString("bg", defaultBg);
                if (bg.contains("://")) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * 判断底部控制栏背景是图片还是颜色
     *
     * @return 如果是图片，返回true
     */
    public boolean isFootBgBitmap(UZModuleContext moduleContext) {
        // Same test as isHeadBgBitmap, applied to styles.foot.bg.
        boolean result = false;
        String defaultBg = "rgba(0.5,0.5,0.5,0.7)";
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject foot = styles.optJSONObject("foot");
            if (!styles.isNull("foot")) {
                String bg = foot.optString("bg", defaultBg);
                if (bg.contains("://")) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * 顶部控制栏背景色
     *
     * @return 顶部背景色
     */
    public int headBgColor(UZModuleContext moduleContext) {
        // Returns the parsed head bg, or the half-transparent gray default when styles, head or bg
        // is missing. Callers pick this or headBgImg according to isHeadBgBitmap.
        String defaultBg = "rgba(161,161,161,0.5)";
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject head = styles.optJSONObject("head");
            if (!styles.isNull("head")) {
                String bg = head.optString("bg", defaultBg);
                return UZUtility.parseCssColor(bg);
            }
        }
        return UZUtility.parseCssColor(defaultBg);
    }

    /**
     * 底部控制栏背景色
     *
     * @return 底部背景色
     */
    public int footBgColor(UZModuleContext moduleContext) {
        // Foot counterpart of headBgColor with the same default and fallbacks.
        String defaultBg = "rgba(161,161,161,0.5)";
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject foot = styles.optJSONObject("foot");
            if (!styles.isNull("foot")) {
                String bg = foot.optString("bg", defaultBg);
                return UZUtility.parseCssColor(bg);
            }
        }
        return UZUtility.parseCssColor(defaultBg);
    }

    /**
     * 顶部控制栏背景图片
     *
     * @return 顶部背景图片
     */
    public Bitmap headBgImg(UZModuleContext moduleContext, UzVideoPlayer videoPlayer) {
        // Returns null when styles or head is missing. Otherwise bg is read with no default,
        // resolved to a real path by the player, and decoded. A null result can also come from
        // getBitmap when the path cannot be opened or decoded.
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject head = styles.optJSONObject("head");
            if (!styles.isNull("head")) {
                String bg = head.optString("bg");
                return getBitmap(videoPlayer.makeRealPath(bg));
            }
        }
        return null;
    }

    /**
     * 底部控制栏背景图片
     *
     * @return 底部背景图片
     */
    public Bitmap footBgImg(UZModuleContext moduleContext, UzVideoPlayer videoPlayer) {
        // Foot counterpart of headBgImg; the same null cases apply.
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject foot = styles.optJSONObject("foot");
            if (!styles.isNull("foot")) {
                String bg = foot.optString("bg");
                return getBitmap(videoPlayer.makeRealPath(bg));
            }
        }
        return null;
    }

    /**
     * 顶部高度
     *
     * @return 高度
     */
    public int headH(UZModuleContext moduleContext) {
        // Default 44 dip. The result is always in pixels, whether the value comes from head.height
        // or the default, because both pass through dipToPix.
        int result = 44;
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject head = styles.optJSONObject("head");
            if (!styles.isNull("head")) {
                return UZUtility.dipToPix(head.optInt("height", result));
            }
        }
        return UZUtility.dipToPix(result);
    }

    public int headY(UZModuleContext moduleContext) {
        // Vertical offset of the head bar, default 0; a supplied head.y in dip is converted to
        // pixels.
        int result = 0;
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject head = styles.optJSONObject("head");
            if (!styles.isNull("head")) {
                return UZUtility.dipToPix(head.optInt("y", result));
            }
        }
        return UZUtility.dipToPix(result);
    }

    /**
     * 底部高度
     *
     * @return 高度
     */
    public int footH(UZModuleContext moduleContext) {
        // Foot bar height, default 44 dip, returned in pixels the same way as headH.
        int result = 44;
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject foot = styles.optJSONObject("foot");
            if (!styles.isNull("foot")) {
                return UZUtility.dipToPix(foot.optInt("height", result));
            }
        }
        return UZUtility.dipToPix(result);
    }

    /**
     * 顶部返回按钮大小
     *
     * @return 大小
     */
    public int headBackSize(UZModuleContext moduleContext) {
        // Back button size in pixels, default 22 dip when styles, head or backSize is missing.
        int result = 22;
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject head = styles.optJSONObject("head");
            if (!styles.isNull("head")) {
                return UZUtility.dipToPix(head.optInt("backSize", result));
            }
        }
        return UZUtility.dipToPix(result);
    }

    /**
     * 底部播放按钮大小
     *
     * @return 大小
     */
    public int footPlaySize(UZModuleContext moduleContext) {
        // Default 22 dip here, while parseParams falls back to 44 dip for the same playSize key
        // into playBtnSize.
        int result = 22;
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject foot = styles.optJSONObject("foot");
            if (!styles.isNull("foot")) {
                return UZUtility.dipToPix(foot.optInt("playSize", result));
            }
        }
        return UZUtility.dipToPix(result);
    }

    /**
     * 底部下一个按钮大小
     *
     * @return 大小
     */
    public int footNextSize(UZModuleContext moduleContext) {
        // Next button size in pixels, default 22 dip.
        int result = 22;
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject foot = styles.optJSONObject("foot");
            if (!styles.isNull("foot")) {
                return UZUtility.dipToPix(foot.optInt("nextSize", result));
            }
        }
        return UZUtility.dipToPix(result);
    }

    /**
     * 顶部设置按钮大小
     *
     * @return 大小
     */
    public int headSetSize(UZModuleContext moduleContext) {
        // Settings button size in pixels, default 22 dip.
        int result = 22;
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject head = styles.optJSONObject("head");
            if (!styles.isNull("head")) {
                return UZUtility.dipToPix(head.optInt("setSize", result));
            }
        }
        return UZUtility.dipToPix(result);
    }

    /**
     * 顶部标题
     *
     * @return 标题
     */
    public String headTitle(UZModuleContext moduleContext) {
        // Title text comes from the separate "texts" group, not "styles". It stays the empty
        // string when texts or head is missing, and optString also gives an empty string when
        // title is absent.
        String result = "";
        JSONObject texts = moduleContext.optJSONObject("texts");
        if (!moduleContext.isNull("texts")) {
            JSONObject head = texts.optJSONObject("head");
            if (!texts.isNull("head")) {
                result = head.optString("title");
            }
        }
        return result;
    }

    /**
     * 顶部标题大小
     *
     * @return 大小
     */
    public int headTitleSize(UZModuleContext moduleContext) {
        // Font size returned as given, with no pixel conversion, unlike the button sizes above;
        // default 20.
        int result = 20;
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject head = styles.optJSONObject("head");
            if (!styles.isNull("head")) {
                return head.optInt("titleSize", result);
            }
        }
        return result;
    }

    /**
     * 顶部标题颜色
     *
     * @return 颜色
     */
    public int headTitleColor(UZModuleContext moduleContext) {
        // Parsed title color; "#fff" when styles, head or titleColor is missing.
        String result = "#fff";
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject head = styles.optJSONObject("head");
            if (!styles.isNull("head")) {
                String color = head.optString("titleColor", result);
                return UZUtility.parseCssColor(color);
            }
        }
        return UZUtility.parseCssColor(result);
    }

    /**
     * 底部时间字体大小
     *
     * @return 大小
     */
    public int footTimeSize(UZModuleContext moduleContext) {
        // Raw font size for the foot time labels, default 14, not converted to pixels.
        int result = 14;
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject foot = styles.optJSONObject("foot");
            if (!styles.isNull("foot")) {
                return foot.optInt("timeSize", result);
            }
        }
        return result;
    }

    /**
     * 底部进度条颜色
     *
     * @return 颜色
     */
    public int footProgressColorColor(UZModuleContext moduleContext) {
        // Color of the unplayed track, from foot.progressColor, default "#696969".
        String result = "#696969";
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject foot = styles.optJSONObject("foot");
            if (!styles.isNull("foot")) {
                String color = foot.optString("progressColor", result);
                return UZUtility.parseCssColor(color);
            }
        }
        return UZUtility.parseCssColor(result);
    }

    /**
     * 底部进度已播放颜色
     *
     * @return 颜色
     */
    public int footProgressSelectedColor(UZModuleContext moduleContext) {
        // Color of the played part of the track, from foot.progressSelected, default "#76EE00".
        String result = "#76EE00";
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject foot = styles.optJSONObject("foot");
            if (!styles.isNull("foot")) {
                String color = foot.optString("progressSelected", result);
                return UZUtility.parseCssColor(color);
            }
        }
        return UZUtility.parseCssColor(result);
    }

    /**
     * 底部时间字体颜色
     *
     * @return 颜色
     */
    public int footTimeColor(UZModuleContext moduleContext) {
        // Time label color from foot.timeColor, default white.
        String result = "#fff";
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject foot = styles.optJSONObject("foot");
            if (!styles.isNull("foot")) {
                String color = foot.optString("timeColor", result);
                return UZUtility.parseCssColor(color);
            }
        }
        return UZUtility.parseCssColor(result);
    }

    /**
     * 背景色
     *
     * @return 颜色
     */
    public int bgColor(UZModuleContext moduleContext) {
        // Reads the top-level "bg" key, not one inside styles.
        String result = moduleContext.optString("bg");
        // A missing or empty bg becomes fully transparent, with zero alpha, so nothing is painted
        // behind the player.
        if (result == null || result.isEmpty()) {
            return UZUtility.parseCssColor("rgba(0,0,0,0)");
        }
        return UZUtility.parseCssColor(result);
    }

    /**
     * 获取图片
     *
     * @return 图片
     */
    public Bitmap headBackImg(UZModuleContext moduleContext, UzVideoPlayer videoPlayer) {
        // Back button image from head.backImg; null when styles or head is missing or decoding
        // fails.
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject head = styles.optJSONObject("head");
            if (!styles.isNull("head")) {
                return getBitmap(videoPlayer.makeRealPath(head.optString("backImg")));
            }
        }
        return null;
    }


    /**
     * 获取图片
     *
     * @return 图片
     */
    public Bitmap setImg(UZModuleContext moduleContext, UzVideoPlayer videoPlayer) {
        // Settings button image from head.setImg; same null cases as headBackImg.
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject head = styles.optJSONObject("head");
            if (!styles.isNull("head")) {
                return getBitmap(videoPlayer.makeRealPath(head.optString("setImg")));
            }
        }
        return null;
    }

    /**
     * 获取图片
     *
     * @return 图片
     */
    public Bitmap footPlayImg(UZModuleContext moduleContext, UzVideoPlayer videoPlayer) {
        // Play image from foot.playImg; null when styles or foot is missing or decoding fails.
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject foot = styles.optJSONObject("foot");
            if (!styles.isNull("foot")) {
                return getBitmap(videoPlayer.makeRealPath(foot.optString("playImg")));
            }
        }
        return null;
    }

    /**
     * 获取图片
     *
     * @return 图片
     */
    public Bitmap footPauseImg(UZModuleContext moduleContext, UzVideoPlayer videoPlayer) {
        // Pause image from foot.pauseImg, with the same fallbacks as footPlayImg.
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject foot = styles.optJSONObject("foot");
            if (!styles.isNull("foot")) {
                return getBitmap(videoPlayer.makeRealPath(foot.optString("pauseImg")));
            }
        }
        return null;
    }

    /**
     * 获取图片
     *
     * @return 图片
     */
    public Bitmap footNextImg(UZModuleContext moduleContext, UzVideoPlayer videoPlayer) {
        // Next button image from foot.nextImg, with the same fallbacks.
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject foot = styles.optJSONObject("foot");
            if (!styles.isNull("foot")) {
                return getBitmap(videoPlayer.makeRealPath(foot.optString("nextImg")));
            }
        }
        return null;
    }

    /**
     * 获取图片
     *
     * @return 图片
     */
    public Bitmap footSliderImg(UZModuleContext moduleContext, UzVideoPlayer videoPlayer) {
        // Seek thumb image from foot.sliderImg. parseParams instead reads sliderImg from the
        // nested foot.seekBar group.
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject foot = styles.optJSONObject("foot");
            if (!styles.isNull("foot")) {
                return getBitmap(videoPlayer.makeRealPath(foot.optString("sliderImg")));
            }
        }
        return null;
    }

    /**
     * 获取图片
     *
     * @return 图片
     */
    public Bitmap footVerticalImg(UZModuleContext moduleContext, UzVideoPlayer videoPlayer) {
        // Image from foot.verticalImg; parseParams reads the same key from foot.fullscreenBtn
        // instead.
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject foot = styles.optJSONObject("foot");
            if (!styles.isNull("foot")) {
                return getBitmap(videoPlayer.makeRealPath(foot.optString("verticalImg")));
            }
        }
        return null;
    }

    /**
     * 获取图片
     *
     * @return 图片
     */
    public Bitmap footHorizontalImg(UZModuleContext moduleContext, UzVideoPlayer videoPlayer) {
        // Image from foot.horizontalImg, read directly under foot, with the same fallbacks.
        JSONObject styles = moduleContext.optJSONObject("styles");
        if (!moduleContext.isNull("styles")) {
            JSONObject foot = styles.optJSONObject("foot");
            if (!styles.isNull("foot")) {
                return getBitmap(videoPlayer.makeRealPath(foot.optString("horizontalImg")));
            }
        }
        return null;
    }


    /**
     * 获取bitmap
     *
     * @return 图片bitmap
     */
    public Bitmap getBitmap(String path) {
        // Both start null, so a failed open or decode returns null instead of throwing; callers
        // must check for null.
        InputStream inputStream = null;
        Bitmap bitmap = null;
        try {
            // The platform resolves the path to a stream; an IOException skips decoding and leaves
            // bitmap null.
            inputStream = UZUtility.guessInputStream(path);
            // decodeStream returns null when the data is not a decodable image, so null covers
            // both I/O and format failures.
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The stream is closed after decoding whether or not decoding succeeded. A failure to
        // close is only logged and does not affect the returned bitmap.
        if (inputStream != null)
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        return bitmap;
    }


    /**
     * Get the Screen dpi width
     */
    public int getScreenWidth(Activity act) {
        // Display width converted from pixels to dip by UZCoreUtil.pixToDip. w uses it so a
        // default width is in the same units as rect values.
        DisplayMetrics metric = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay()
                .getMetrics(metric);
        return UZCoreUtil.pixToDip(metric.widthPixels);
    }

    /**
     * Raw pixel width of the default display, for callers that lay out views directly in pixels.
     */
    public int getScreenWidthPix(Activity act) {
        DisplayMetrics metric = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay()
                .getMetrics(metric);
        return metric.widthPixels;
    }

    /**
     * Get the Screen dpi height
     */
    public int getScreenHeight(Activity act) {
        // Display height in dip; h uses it when rect.h is a string.
        DisplayMetrics metric = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay()
                .getMetrics(metric);
        return UZCoreUtil.pixToDip(metric.heightPixels);
    }

    /**
     * Raw pixel height of the default display.
     */
    public int getScreenHeightPix(Activity act) {
        DisplayMetrics metric = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay()
                .getMetrics(metric);
        return metric.heightPixels;
    }


    /**
     * Title options: parseParams overwrites titleColor and titleSize, while titleAlign, titleWidth
     * and titleLeftMargin keep their constructor values.
     */
    public String titleColor;
    public int titleSize;

    public String titleAlign;
    public int titleWidth;
    public int titleLeftMargin;

    /**
     * Only playBtnSize among these is assigned by parseParams, in pixels.
     */
    public int playBtnSize;//播放按钮大小
    public int playBtnMarginLeft;//播放按钮左边距
    public int playBtnMarginRight;//播放按钮右边距
    public String playBtnPlayImg;//播放按钮-播放图片地址
    public String playBtnPauseImg;//播放按钮-暂停图片地址

    /**
     * Current-time label settings; size is a raw font size, width and margins are pixels.
     */
    public int currentTimeTextSize;
    public String currentTimeTextColor;
    public int currentTimeWidth;
    public String currentTimeTextAlign;
    public int currentTimeMarginLeft;
    public int currentTimeMarginRight;

    /**
     * Seek bar settings; slider size and margins are pixels, and colors stay CSS strings for the
     * caller to parse.
     */
    public String seekBarSliderImg;
    public int seekBarSliderW;
    public int seekBarSliderH;
    public String seekBarProgressColor;
    public String seekBarProgressSelected;
    public int seekBarMarginLeft;
    public int seekBarMarginRight;

    public int totalTimeTextSize;//字体大小
    public String totalTimeTextColor;//字体颜色
    public int totalTimeWidth;//宽度
    public String totalTimeTextAlign;//text水平排列方式
    public int totalTimeMarginLeft;
    public int totalTimeMarginRight;

    /**
     * Image paths stay unresolved strings here, unlike the *Img methods, which resolve and decode
     * them.
     */
    public String fullScreenVerticalImg;
    public String fullScreenHorizontalImg;
    public int rotationSize;// 旋转按钮大小

    /**
     * Updates the shared fields from styles.head and styles.foot. A group or sub-group that is
     * absent leaves its fields untouched, so values from an earlier call, or the constructor
     * defaults, remain in place.
     */
    public void parseParams(UZModuleContext uzContext) {
        JSONObject styles = uzContext.optJSONObject("styles");
        // Unlike the query methods, presence is checked by a null result from optJSONObject, so a
        // non-object styles value is skipped instead of read.
        if (styles != null) {
            JSONObject head = styles.optJSONObject("head");
            if (head != null) {
                // Font size and color are stored raw; the color string is parsed later by whoever
                // draws the title.
                titleSize = head.optInt("titleSize", 20);
                titleColor = head.optString("titleColor", "#FFF");
            }
            JSONObject foot = styles.optJSONObject("foot");
            if (foot != null) {
                // Both sizes fall back to 44 dip and are stored in pixels.
                playBtnSize = UZUtility.dipToPix(foot.optInt("playSize", 44));
                rotationSize = UZUtility.dipToPix(foot.optInt("rotationSize",44));
                JSONObject label = foot.optJSONObject("currentTimeLabel");
                if (label != null) {
                    currentTimeTextSize = label.optInt("textSize", 14);
                    currentTimeTextColor = label.optString("textColor", "#FFF");
                    currentTimeWidth = UZUtility.dipToPix(label.optInt("textWidth", 30));
                    currentTimeTextAlign = label.optString("textAlign", "left");
                    currentTimeMarginLeft = UZUtility.dipToPix(label.optInt("marginLeft", 8));
                    currentTimeMarginRight = UZUtility.dipToPix(label.optInt("marginRight", 8));
                }
                // Foot-level colors are set first. If a seekBar group exists, its keys replace
                // them, and a seekBar missing progressColor or progressSelected resets that field
                // to the default even when foot supplied one.
                seekBarProgressColor = foot.optString("progressColor", "#696969");
                seekBarProgressSelected = foot.optString("progressSelected", "#76EE00");
                JSONObject seekBar = foot.optJSONObject("seekBar");
                if (seekBar != null) {
                    seekBarSliderImg = seekBar.optString("sliderImg");
                    seekBarSliderW = UZUtility.dipToPix(seekBar.optInt("sliderW", 20));
                    seekBarSliderH = UZUtility.dipToPix(seekBar.optInt("sliderH", 20));
                    seekBarProgressColor = seekBar.optString("progressColor", "#696969");
                    seekBarProgressSelected = seekBar.optString("progressSelected", "#76EE00");
                    seekBarMarginLeft = UZUtility.dipToPix(seekBar.optInt("leftMargin", 10));
                    seekBarMarginRight = UZUtility.dipToPix(seekBar.optInt("rightMargin", 10));
                }
                // The label variable is reused for the total-time group, so each label group is
                // parsed independently, with the same defaults as the current-time label.
                label = foot.optJSONObject("totalTimeLabel");
                if (label != null) {
                    totalTimeTextSize = label.optInt("textSize", 14);
                    totalTimeTextColor = label.optString("textColor", "#FFF");
                    totalTimeWidth = UZUtility.dipToPix(label.optInt("textWidth", 30));
                    totalTimeTextAlign = label.optString("textAlign", "left");
                    totalTimeMarginLeft = UZUtility.dipToPix(label.optInt("marginLeft", 8));
                    totalTimeMarginRight = UZUtility.dipToPix(label.optInt("marginRight", 8));
                }
                // A missing fullscreenBtn group leaves both paths as they were, empty by default.
                // A present group without a key sets that path to the empty string that optString
                // returns.
                JSONObject fullscreenBtn = foot.optJSONObject("fullscreenBtn");
                if (fullscreenBtn != null) {
                    fullScreenVerticalImg = fullscreenBtn.optString("verticalImg");
                    fullScreenHorizontalImg = fullscreenBtn.optString("horizontalImg");
                }
            }
        }
    }
}
