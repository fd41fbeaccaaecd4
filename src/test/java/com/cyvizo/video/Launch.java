package com.cyvizo.video;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The start: runs the real Main in Robolectric with the network operator and language given as
// -Dnetwork and -Dlanguage, and prints what the screen then shows.
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		Context context = RuntimeEnvironment.getApplication();
		// Operator and locale must be set before the activity is built, since Main reads them
		// while starting. Without -Dnetwork the operator is empty.
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
				.setNetworkOperator(System.getProperty("network", ""));
		Locale.setDefault(new Locale(System.getProperty("language", "en")));
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		WebView webView = main.findViewById(R.id.mywebview);
		System.out.println("Download button: "
				+ (main.findViewById(R.id.button_Download).getVisibility() == View.VISIBLE ? "visible" : "invisible"));
		// getUrl stays null when Main loads no page at start, as with a language outside the list.
		System.out.println("Page: " + (webView.getUrl() == null ? "none" : webView.getUrl()));
	}
}
