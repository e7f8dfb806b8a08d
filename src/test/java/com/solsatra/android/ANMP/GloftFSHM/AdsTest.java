/*
 * Drives the ad layer through a real game launch against a local PublisherAdServer, whose answer
 * is the ads.providers system property. The tests check which banner shows, how the free-cash
 * screen's buttons behave and how cash amounts reach the game. AdServer keeps its state in statics
 * shared across tests, so each launch resets those statics and each test restores the property
 * afterwards. Results arrive through AsyncTask and the main looper, so settle must follow every
 * showAds before anything is asserted.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.example.ads.PublisherAdServer;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * Captured when the instance is built, before the test changes the property; JUnit builds one
	 * instance per test, so each test restores its own starting value.
	 */
	private final String savedProviders = System.getProperty("ads.providers");

	@After
	public void restoreProviders() {
		providers(savedProviders);
	}

	/**
	 * Null clears the property instead of setting it, because System.setProperty rejects a null
	 * value.
	 */
	private static void providers(String list) {
		if (list == null)
			System.clearProperty("ads.providers");
		else
			System.setProperty("ads.providers", list);
	}

	/** The ad server answers with the list; the game starts and its preload settles. */
	private static game launch(String list) {
		providers(list);
		// These statics outlive a test; without the reset, a TAPJOY load from an earlier test
		// would leave tapjoyLoaded true before this launch's answer arrives.
		AdServer.tapjoyLoaded = false;
		AdServer.solsatraLoaded = false;
		AdServer.providers = null;
		PublisherAdServer.start();
		// Cleared after start, so the check below counts only requests made by this launch's
		// preload.
		PublisherAdServer.requests.clear();
		game activity = Host.launch().get();
		settle();
		assertFalse("ads.example is answered by another process's server", PublisherAdServer.requests.isEmpty());
		return activity;
	}

	/** Lets the queued AsyncTasks finish and their results reach the main looper, three rounds. */
	private static void settle() {
		for (int i = 0; i < 3; i++) {
			// An empty FutureTask on the serial executor completes only after every task queued
			// ahead of it, so its completion shows that the earlier AsyncTasks have run.
			FutureTask<Void> marker = new FutureTask<>(() -> {}, null);
			AsyncTask.SERIAL_EXECUTOR.execute(marker);
			assertTrue(Host.idleUntil(marker::isDone));
			// Idling the main looper then delivers their results; repeating three times covers
			// results that queue further tasks.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static <T extends View> T find(View view, Class<T> type, String text) {
		// Depth-first search in which the first match in child order wins. The TextView cast is
		// reached only when text is non-null, so a WebView can be found by passing null.
		if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText())))
			return type.cast(view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type, text);
				if (found != null)
					return found;
			}
		return null;
	}

	private static AdServerActivity openFreeCash(game activity) {
		assertTrue(game.OpenFreeCash());
		// OpenFreeCash only records the started intent and nothing is launched, so the screen is
		// built by hand from that intent.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(AdServerActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(AdServerActivity.class, intent).setup().get();
	}

	private static void click(AdServerActivity screen, String text) {
		find(screen.getWindow().getDecorView(), Button.class, text).performClick();
	}

	@Test
	public void showAdsShowsTheWebBannerForTheLocationAndHideAdsHidesIt() {
		launch("SOLSATRA|TAPJOY");
		game.showAds(1);
		settle();
		WebView banner = game.adServer.adWebView;
		String url = shadowOf(banner).getLastLoadedUrl();
		assertTrue(url, url.startsWith("http://ads.example/redir/ads/banner_view.php?") && url.endsWith("&location=1&show=1"));
		WebViewClient client = shadowOf(banner).getWebViewClient();
		// The WebView loads nothing here, so the test fires the client's start and finish hooks
		// itself, as a real load would, before checking where the banner sits.
		client.onPageStarted(banner, url, null);
		client.onPageFinished(banner, url);
		assertSame(game.adServer.adLayout, banner.getParent());
		assertSame(game.contentLayout, game.adServer.adLayout.getParent());
		assertTrue(banner.isShown());

		game.hideAds();
		assertFalse(banner.isShown());
		assertEquals(View.GONE, game.adServer.adLayout.getVisibility());
	}

	@Test
	public void showAdsWithTapjoyFirstShowsTheTapjoyBannerInTheBannerLayout() {
		launch("TAPJOY|SOLSATRA");
		// adView is read only after tapjoyLoaded turns true, since that load finishes after launch
		// returns.
		assertTrue(Host.idleUntil(() -> AdServer.tapjoyLoaded));
		View banner = game.adServer.adView;
		game.showAds(1);
		settle();
		assertTrue(Host.idleUntil(banner::isShown));
		assertEquals("Tapjoy banner", ((TextView) banner).getText().toString());
		assertSame(game.adServer.bannerLayout, banner.getParent());
		assertSame(game.contentLayout, game.adServer.bannerLayout.getParent());
		assertFalse(game.adServer.adWebView.isShown());

		game.hideAds();
		assertFalse(banner.isShown());
	}

	@Test
	public void theServersAnswerPicksTheProviderAndTapjoyLoadsWhenNotPreloaded() {
		launch("NO ADS");
		assertNull(game.adServer.adWebView);
		assertFalse(AdServer.tapjoyLoaded);
		assertFalse(game.adServer.freeCashAvailable);
		game.showAds(1);
		settle();
		assertNull(game.adServer.adView);
		assertNull(game.adServer.bannerLayout.getParent());
		// As AdSourceTask says: any answer but TAPJOY, FAIL included, takes the web banner's branch.
		assertTrue(shadowOf(game.adServer.adWebView).getLastLoadedUrl().endsWith("&location=1&show=1"));

		// Changing the property after launch shows that the server is asked again on each showAds,
		// and that the TAPJOY banner is loaded at that point because it was not preloaded.
		providers("TAPJOY");
		game.showAds(1);
		settle();
		assertTrue(Host.idleUntil(() -> game.adServer.adView != null && game.adServer.adView.isShown()));
		assertTrue(AdServer.tapjoyLoaded);
		assertSame(game.adServer.bannerLayout, game.adServer.adView.getParent());
	}

	@Test
	public void aLoadedBannerShowsAgainWithoutLoadingAndANewLocationLoadsAnew() {
		launch("SOLSATRA");
		game.showAds(1);
		settle();
		WebView first = game.adServer.adWebView;
		game.showAds(1);
		settle();
		assertSame(first, game.adServer.adWebView);
		assertTrue(first.isShown());

		// A different location builds a new WebView rather than reloading the existing one for the
		// new location.
		game.showAds(2);
		settle();
		assertNotSame(first, game.adServer.adWebView);
		assertTrue(shadowOf(game.adServer.adWebView).getLastLoadedUrl().endsWith("&location=2&show=1"));
	}

	@Test
	public void freeCashScreenButtonsDoWhatTheySay() {
		game activity = launch("SOLSATRA|TAPJOY");
		// freeCashAvailable is set asynchronously by the preload, so the test waits for it before
		// opening the screen.
		assertTrue(Host.idleUntil(() -> game.adServer.freeCashAvailable));
		game.showAds(1);
		settle();
		AdServerActivity screen = openFreeCash(activity);
		View root = screen.getWindow().getDecorView();
		assertTrue(Host.idleUntil(() -> "Free cash available.".equals(ShadowToast.getTextOfLatestToast())));
		Button cash = find(root, Button.class, "Free cash");
		assertTrue(cash.isShown());
		// Host.printed captures standard output; the Free cash button's effect is visible only as
		// the logged showOffers call.
		assertTrue(Host.printed(cash::performClick).contains("TapjoyConnect showOffers"));

		WebView page = find(root, WebView.class, null);
		assertEquals(screen.currentAd, shadowOf(page).getLastLoadedUrl());
		// Moving the page elsewhere first proves that Reload returns to currentAd rather than
		// reloading whatever page is shown.
		page.loadUrl("http://ads.example/elsewhere");
		click(screen, "Reload");
		assertEquals(screen.currentAd, shadowOf(page).getLastLoadedUrl());

		PublisherAdServer.requests.clear();
		click(screen, "Report");
		// The report request carries currentAd URL-encoded as the ad parameter; for example, ':'
		// becomes %3A and '/' becomes %2F.
		String report = "/redir/ads/report.php?ad=" + URLEncoder.encode(screen.currentAd, StandardCharsets.UTF_8);
		assertTrue(Host.idleUntil(() -> PublisherAdServer.requests.contains(report)));

		// Continue closes the screen with the banner still up, whereas Dismiss, below, closes it
		// and also tears the banner down.
		click(screen, "Continue");
		assertTrue(screen.isFinishing());
		assertTrue(game.adServer.adWebView.isShown());

		screen = openFreeCash(activity);
		click(screen, "Dismiss");
		assertTrue(screen.isFinishing());
		assertNull(game.adServer.adWebView);
		assertEquals(View.GONE, game.adServer.adLayout.getVisibility());
	}

	@Test
	public void aClickOnTheAdPageFollowsTheRedirectsToAViewIntent() {
		game activity = launch("SOLSATRA|TAPJOY");
		assertTrue(Host.idleUntil(() -> game.adServer.freeCashAvailable));
		WebView page = find(openFreeCash(activity).getWindow().getDecorView(), WebView.class, null);
		String target = "market://details?id=com.example.offer";
		String click = "http://ads.example/redir/ads/click.php?ad=7&url=";
		// The target is encoded twice: the outer click URL's url parameter is itself a click URL
		// whose url is the target. The client must therefore unwrap two redirects before it fires
		// ACTION_VIEW with the bare target.
		String url = click + URLEncoder.encode(click + URLEncoder.encode(target, StandardCharsets.UTF_8), StandardCharsets.UTF_8);
		assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url));
		assertTrue(Host.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(target, view.getDataString());
		// checkActivities(true) makes startActivity throw when no activity can handle an intent.
		// The unknown nosuch: scheme therefore shows that WebUrlOpenTask absorbs that failure and
		// starts nothing.
		shadowOf(activity.getApplication()).checkActivities(true);
		new WebUrlOpenTask((AdServer.adWebViewClient) shadowOf(page).getWebViewClient(), "nosuch:offer").run();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void cashUpdatesReachUnityAndAreHandedOutOnce() {
		// A nonzero amount is forwarded as a FREECASH message and held for one retrieval: the
		// first call returns 25, and the next returns 0.
		assertTrue(Host.printed(() -> game.sendCashUpdToUnity("25")).contains("UnitySendMessage object_try JavaMessage FREECASH"));
		assertEquals(25, game.retrieveFreeCashAmount());
		assertEquals(0, game.retrieveFreeCashAmount());
		// Zero is not forwarded to Unity at all.
		assertFalse(Host.printed(() -> game.sendCashUpdToUnity("0")).contains("FREECASH"));
		game.sendCashUpdToUnity("5");
		// clearItems discards the pending 5, so it is never handed out.
		game.clearItems();
		assertEquals(0, game.retrieveFreeCashAmount());
	}
}
