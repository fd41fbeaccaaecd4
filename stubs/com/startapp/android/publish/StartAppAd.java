// Stand-in for the StartApp interstitial ad, which is not rebuilt here: it shows and loads no ad.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	/**
	 * Does nothing here, while the real StartApp call turns off its splash ad.
	 */
	public static void disableSplash() {
	}

	public void showAd() {
	}

	public void loadAd() {
	}
}
