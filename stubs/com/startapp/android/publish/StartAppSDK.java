// Stand-in for the StartApp ad SDK, which is not rebuilt here: it only lets Main start, and serves no ads.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {
	/**
	 * Ignores appId and returnAds, while the real StartApp init registers the app under appId.
	 */
	public static void init(Activity activity, String appId, boolean returnAds) {
	}
}
