// Stand-in for the uzmap engine: the helpers that it gives to modules.
package com.uzmap.pkg.uzkit;

import android.content.res.Resources;
import android.graphics.Color;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class UZUtility {

	public static int dipToPix(int dp) {
		return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
	}

	// #rgb, #rrggbb, #aarrggbb, rgb(r,g,b) and rgba(r,g,b,a) with a from 0 to 1.
	public static int parseCssColor(String color) {
		String css = color.trim();
		if (css.startsWith("rgb")) {
			String[] parts = css.substring(css.indexOf('(') + 1, css.indexOf(')')).split(",");
			int alpha = parts.length > 3 ? Math.round(Float.parseFloat(parts[3].trim()) * 255) : 255;
			return Color.argb(alpha, Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
					Integer.parseInt(parts[2].trim()));
		}
		if (css.length() == 4) {
			css = "#" + css.charAt(1) + css.charAt(1) + css.charAt(2) + css.charAt(2) + css.charAt(3) + css.charAt(3);
		}
		return Color.parseColor(css);
	}

	public static InputStream guessInputStream(String path) throws IOException {
		return new FileInputStream(path);
	}
}
