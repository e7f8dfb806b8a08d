/*
 * Robolectric tests of the screens the game opens in answer to static UnityGame calls: the in-game
 * browser, alert dialogs, the IGP promotion page and the welcome splash. Each test launches the
 * game through Host.launch and makes the call. It then takes the activity Android was asked to
 * start, via started or splash, and drives that activity's WebView client or key events. The
 * splash tests need PublisherAdServer answering on the local machine, and they read the splash
 * address with Encrypter.decrypt.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.ads.PublisherAdServer;
import com.solsatra.android.ANMP.GloftFSHM.GLUtils.Encrypter;
import com.solsatra.android.ANMP.GloftFSHM.PushNotification.C2DMAndroidUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private static void back(Activity activity) {
		// Activity's default back handling tracks the down event and calls onBackPressed on the
		// matching up event, so both are dispatched.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** Android creates the activity the game asked for. */
	private static <T extends Activity> ActivityController<T> started(Activity from, Class<T> cls) {
		// getNextStartedActivity removes the intent from the shadow's queue, so each started
		// intent can be read once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		// The same intent is handed to the new activity so it sees the extras the game put in.
		return Robolectric.buildActivity(cls, intent).setup();
	}

	private static SplashScreenActivity splash(Intent intent) {
		SplashScreenActivity.webView = null;
		SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
		// The splash may load its URL only after setup returns, so the looper is idled until the
		// static WebView reports a loaded address.
		assertTrue(Host.idleUntil(() -> shadowOf(SplashScreenActivity.webView).getLastLoadedUrl() != null));
		return activity;
	}

	private static String query(String splashUrl) {
		assertTrue(splashUrl, splashUrl.startsWith("http://ads.example/redir/ads/splashscreen_view.php?data="));
		assertTrue(splashUrl.contains("&enc=1"));
		// getQueryParameter undoes the percent escaping before decrypt turns the data value back
		// into the plain query text.
		return Encrypter.decrypt(Uri.parse(splashUrl).getQueryParameter("data"));
	}

	@Test
	public void newUnityGameStartsTheServices() {
		// Cleared first so that assertSame proves this launch stored its activity in
		// C2DMAndroidUtils.
		C2DMAndroidUtils.activity = null;
		game activity = Host.launch().get();
		assertSame(activity, C2DMAndroidUtils.activity);
	}

	@Test
	public void openUrlShowsTheBrowserWithLoadingTextAndBackClosesIt() {
		game activity = Host.launch().get();
		UnityGame.OpenURL("http://example.org/x", 1);
		assertTrue(game.webBActive);
		ActivityController<WebBrowser> controller = started(activity, WebBrowser.class);
		WebView view = controller.get().webView;
		assertEquals("http://example.org/x", shadowOf(view).getLastLoadedUrl());
		// Robolectric's WebView loads nothing, so onPageStarted is called by hand to make the
		// client show its ProgressDialog.
		shadowOf(view).getWebViewClient().onPageStarted(view, "http://example.org/x", null);
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.GLIVE_LOADING_FR), shadowOf(dialog).getMessage().toString());
		back(controller.get());
		assertTrue(controller.get().isFinishing());
		// Robolectric does not run the remaining lifecycle after finish, so pause, stop and
		// destroy are driven here before webBActive is checked.
		controller.pause().stop().destroy();
		assertFalse(game.webBActive);
	}

	@Test
	public void alertHasBothButtonsAndClickOrCancelClearsTheFlag() {
		Host.launch();
		UnityGame.ShowAlert("T", "M", "Yes", "No");
		// The alert flag is set as soon as ShowAlert returns, but the dialog itself appears only
		// after the main looper runs, hence the wait.
		assertTrue(game.getIsAlertActive());
		assertTrue(Host.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("T", shadowOf(dialog).getTitle().toString());
		assertEquals("M", shadowOf(dialog).getMessage().toString());
		assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(Host.idleUntil(() -> !game.getIsAlertActive()));

		UnityGame.ShowAlert("T", "M", "Yes", "No");
		// The wait compares against the first dialog so that the old dialog is not mistaken for
		// the new one.
		assertTrue(Host.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog));
		AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
		// A back press cancels the dialog instead of clicking a button; the flag must clear on
		// this path too.
		second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(Host.idleUntil(() -> !game.getIsAlertActive()));
	}

	@Test
	public void startIgpShowsThePromotionPageInGermanAndBackClosesIt() {
		game activity = Host.launch().get();
		UnityGame.StartIGP(2, true);
		assertTrue(game.igpActive);
		ActivityController<IGPFreemiumActivity> controller = started(activity, IGPFreemiumActivity.class);
		String url = shadowOf(controller.get().webView).getLastLoadedUrl();
		// The language argument 2 shows up in the page address as lg=DE.
		assertTrue(url, url.contains("t=IGP") && url.contains("&lg=DE&"));
		back(controller.get());
		assertTrue(controller.get().isFinishing());
		controller.pause().stop().destroy();
		assertFalse(game.igpActive);
	}

	@Test
	public void welcomeScreenLoadsTheEncryptedSplashAndFollowsItsLinks() throws Exception {
		PublisherAdServer.start();
		// start returns at once if the server is already up, and requests is cleared so the check
		// below sees only this test's calls.
		PublisherAdServer.requests.clear();
		game activity = Host.launch().get();
		UnityGame.launchWelcomeScr(0);
		// The check request is asserted with no idling, so launchWelcomeScr has already made it
		// before returning.
		assertTrue(PublisherAdServer.requests.stream().anyMatch(r -> r.startsWith("/redir/ads/splashscreen_view.php") && r.contains("&check=1")));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SplashScreenActivity.class.getName(), intent.getComponent().getClassName());
		SplashScreenActivity splash = splash(intent);
		String query = query(shadowOf(SplashScreenActivity.webView).getLastLoadedUrl());
		// Language 0 gives lg=EN, and the query starts with from=FSHM.
		assertTrue(query, query.startsWith("from=FSHM&") && query.contains("&lg=EN&"));

		ShadowPackageManager pm = shadowOf(activity.getPackageManager());
		ComponentName other = new ComponentName("org.example.other", "org.example.other.Main");
		// Registers a launchable app and a browser for the test link, so the package manager can
		// resolve the launch: and http links that the splash follows.
		pm.addActivityIfNotPresent(other);
		IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
		main.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(other, main);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = browser.activityInfo.name = "org.example.browser";
		pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.org/y")), browser);

		WebView view = SplashScreenActivity.webView;
		WebViewClient client = shadowOf(view).getWebViewClient();
		// A unity: link becomes a UnitySendMessage to _SocialPlugin.SplashScreenFunc with the text
		// after the colon; it is seen only in captured output.
		String printed = Host.printed(() -> client.shouldOverrideUrlLoading(view, "unity:hello"));
		assertTrue(printed.contains("UnitySendMessage _SocialPlugin SplashScreenFunc hello"));
		// A launch: link starts the launcher activity of the named package.
		client.shouldOverrideUrlLoading(view, "launch:org.example.other");
		assertEquals(other, shadowOf(splash).getNextStartedActivity().getComponent());
		client.shouldOverrideUrlLoading(view, "http://example.org/y");
		Intent open = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("http://example.org/y", open.getDataString());
		assertFalse(splash.isFinishing());
		// An http link opens in an outside viewer and leaves the splash open; only exit: finishes
		// it.
		client.shouldOverrideUrlLoading(view, "exit:");
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashFallsBackToEnglishAndALoadErrorClosesIt() {
		PublisherAdServer.start();
		game activity = Host.launch().get();
		UnityGame.launchWelcomeScr(10);
		SplashScreenActivity splash = splash(shadowOf(activity).getNextStartedActivity());
		WebView view = SplashScreenActivity.webView;
		String url = shadowOf(view).getLastLoadedUrl();
		// Language 10 has no entry of its own and falls back to lg=EN.
		assertTrue(query(url).contains("&lg=EN&"));
		// The error code and description are invented for the test; the check below shows that a
		// load error finishes the splash.
		shadowOf(view).getWebViewClient().onReceivedError(view, -2, "no host", url);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void noWelcomeScreenUnlessTheServerAnswers1() {
		PublisherAdServer.start();
		game activity = Host.launch().get();
		// Reset first, so the final check cannot pass merely because of an earlier test's value.
		game.welcomeActive = false;
		String old = System.getProperty("ads.splash");
		// With ads.splash set to "0" the server answers the check with 0; the old value is
		// restored in finally so later tests get the default "1".
		System.setProperty("ads.splash", "0");
		try {
			UnityGame.launchWelcomeScr(0);
		} finally {
			if (old == null)
				System.clearProperty("ads.splash");
			else
				System.setProperty("ads.splash", old);
		}
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(game.welcomeActive);
	}

	@Test
	public void encrypterRoundTripsWithUrlSafeOutput() {
		// Encrypter output must hold no +, / or =. Decoding it as URL-safe Base64 and re-encoding
		// in the standard alphabet shows the raw text would have had = padding and, over these 50
		// inputs, at least one + or /. This proves both the padding removal and the alphabet swap
		// take place.
		boolean plainHadPlusOrSlash = false;
		for (int i = 0; i < 50; i++) {
			String text = "from=FSHM&lg=" + i;
			String out = Encrypter.crypt(text);
			assertFalse(out, out.matches(".*[+/=].*"));
			assertEquals(text, Encrypter.decrypt(out));
			String plain = java.util.Base64.getEncoder().encodeToString(java.util.Base64.getUrlDecoder().decode(out));
			assertTrue(plain.endsWith("="));
			plainHadPlusOrSlash |= plain.matches(".*[+/].*");
		}
		assertTrue(plainHadPlusOrSlash);
	}
}
