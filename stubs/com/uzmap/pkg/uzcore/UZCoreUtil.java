// Stand-in for the uzmap engine: its core helpers.
package com.uzmap.pkg.uzcore;

import android.content.res.Resources;

public class UZCoreUtil {

	public static int pixToDip(int px) {
		return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
	}
}
