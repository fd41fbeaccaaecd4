/*
 * Drives the real Main activity under Robolectric and checks what it shows and does for two
 * languages. The operator code is held fixed, so in these runs "fr" gives full mode (download
 * button, start video, YouTube search) and "en" gives restricted mode (no button, Google video
 * search, YouTube refused). Each test builds a fresh activity through start, which first resets
 * the static flags that Main and Stars share.
 */
package com.cyvizo.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private static final String VIDEO = "https://m.youtube.com/watch?v=abc";

	/**
	 * The flags are static, so without this reset a YES or vote state left by an earlier activity
	 * or test would carry into the new one.
	 */
	private Main start(String language) {
		Main.NetWorkCode = "No";
		Main.ST_LanguageList = "No";
		Main.theVoteCase = 0;
		Context context = RuntimeEnvironment.getApplication();
		// Sets the same operator on every start so that only the language argument changes the
		// outcome between runs.
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperator("20801");
		Locale.setDefault(new Locale(language));
		return Robolectric.buildActivity(Main.class).setup().get();
	}

	private static WebView webView(Main main) {
		return main.findViewById(R.id.mywebview);
	}

	private static void click(Main main, int id) {
		main.findViewById(id).performClick();
	}

	private static void search(Main main, String text) {
		((EditText) main.findViewById(R.id.editText_search)).setText(text);
		click(main, R.id.button_search);
	}

	/**
	 * Reads the message of the most recently shown alert dialog; the refusal tests check their
	 * result through it.
	 */
	private static String alert() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void startShowsDownloadAndVideoOnlyForListedOperatorAndLanguage() {
		Main main = start("fr");
		assertEquals(View.VISIBLE, main.findViewById(R.id.button_Download).getVisibility());
		assertEquals("https://www.youtube.com/watch?v=btUPp-VJGos", webView(main).getUrl());

		// A second activity built in the same test starts with flags reset to "No", so "en" is
		// seen as restricted here.
		main = start("en");
		assertEquals(View.INVISIBLE, main.findViewById(R.id.button_Download).getVisibility());
		assertNull(webView(main).getUrl());
	}

	@Test
	public void searchOpensYoutubeResultsOrGoogleVideosAndRefusesYoutubeInRestrictedMode() {
		Main main = start("fr");
		search(main, "cats");
		assertEquals("https://www.youtube.com/results?search_query=cats", webView(main).getUrl());

		main = start("en");
		search(main, "cats");
		// In restricted mode the query is sent to a Google video search with strict safe search,
		// after a fixed " -youtube" term.
		assertEquals("https://www.google.com.sa/search?q= -youtube cats&safe=strict&source=lnms&tbm=vid", webView(main).getUrl());

		main = start("en");
		// The text holds a youtu.be link, so restricted mode refuses it: an alert is shown and no
		// page is loaded.
		search(main, "youtu.be/abc");
		assertEquals("not support downloaning  youtube video", alert());
		assertNull(webView(main).getUrl());
	}

	@Test
	public void downloadHandsVideoPageToDownloadSiteAndRefusesResultsPages() {
		Main main = start("fr");
		webView(main).loadUrl(VIDEO);
		click(main, R.id.button_Download);
		// The download button rewrites a YouTube watch page to the download site, keeping the path
		// and query "watch?v=abc".
		assertEquals("https://www.ssyoutube.com/watch?v=abc", webView(main).getUrl());

		webView(main).loadUrl("https://m.youtube.com/playlist?list=abc");
		click(main, R.id.button_Download);
		// A playlist page is not a single video, so the download is refused with an alert instead
		// of a page change.
		assertEquals("choose your video ! ", alert());
	}

	@Test
	public void fourthDownloadAsksForRatingUntilStarsIsAnswered() {
		Main main = start("fr");
		// The first three downloads start no other activity; only the fourth opens Stars.
		for (int press = 1; press <= 3; press++) {
			webView(main).loadUrl(VIDEO);
			click(main, R.id.button_Download);
		}
		assertNull(shadowOf(main).getNextStartedActivity());
		webView(main).loadUrl(VIDEO);
		click(main, R.id.button_Download);
		assertEquals(Stars.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// Stars is built separately but writes the same static theVoteCase that main reads on its
		// next download.
		Stars stars = Robolectric.buildActivity(Stars.class).setup().get();
		stars.findViewById(R.id.button_rate).performClick();
		Intent store = shadowOf(stars).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.cyvizo.video", store.getDataString());
		assertTrue(stars.isFinishing());

		webView(main).loadUrl(VIDEO);
		click(main, R.id.button_Download);
		// With theVoteCase set by the rate button, a further download no longer opens Stars.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void followedLinkLoadsAndYoutubeLinkIsRefusedInRestrictedMode() {
		Main main = start("fr");
		WebView web = webView(main);
		// Calling the WebViewClient directly stands for the user tapping a link inside the page.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, VIDEO);
		assertEquals(VIDEO, web.getUrl());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		main = start("en");
		search(main, "cats");
		web = webView(main);
		// After a search in restricted mode, a YouTube link is refused with the same alert as a
		// YouTube search.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, VIDEO);
		assertEquals("not support downloaning  youtube video", alert());
	}

	@Test
	public void servedFileIsEnqueuedUnderItsTitle() {
		Main main = start("fr");
		DownloadManager manager = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
		ShadowDownloadManager downloads = shadowOf(manager);
		// The first URL has a title parameter: "My+Clip%2F2" decodes to "My Clip/2", and the test
		// expects the slash to become "_" and ".mp4" to be added, giving "My Clip_2.mp4".
		shadowOf(webView(main)).getDownloadListener()
				.onDownloadStart("https://dl.example.com/get?id=1&title=My+Clip%2F2", "agent", "", "video/mp4", 10);
		// A URL with no title parameter is expected to fall back to the title "Video.mp4".
		shadowOf(webView(main)).getDownloadListener()
				.onDownloadStart("https://dl.example.com/file.mp4", "agent", "", "video/mp4", 10);
		assertEquals(2, downloads.getRequestCount());
		assertEquals("My Clip_2.mp4", shadowOf(downloads.getRequest(0)).getTitle());
		assertEquals("Video.mp4", shadowOf(downloads.getRequest(1)).getTitle());
	}

	@Test
	public void backGoesBackInWebViewElseFinishes() {
		Main main = start("fr");
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		shadowOf(webView(main)).setCanGoBack(true);
		// When the WebView can go back, the key is consumed (true) and the activity stays open.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(1, shadowOf(webView(main)).getGoBackInvocations());
		assertFalse(main.isFinishing());

		shadowOf(webView(main)).setCanGoBack(false);
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		// With no history left, the back key closes the activity.
		assertTrue(main.isFinishing());
	}
}
