/*
 * Intercepts every link in the splash WebView and routes it by prefix to SplashScreenActivity or
 * UnityGame, so the WebView never navigates by itself.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Links of the splash page: "exit:" closes it, "launch:<package>" starts that app, "unity:<message>"
 * goes to the game's scripts and any other link opens outside. A page that fails to load closes the
 * splash.
 */
final class SplashWebViewClient extends WebViewClient {
	final SplashScreenActivity activity;

	SplashWebViewClient(final SplashScreenActivity splashActivity) {
		this.activity = splashActivity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		// Prefixes are matched case-sensitively in this order and stripped before passing on. So
		// "launch:com.x" launches "com.x", while "EXIT:" falls through to openExternalUrl.
		if (url.startsWith("exit:"))
			activity.closeSplash();
		else if (url.startsWith("launch:"))
			activity.launchApp(url.substring("launch:".length()));
		else if (url.startsWith("unity:"))
			UnityGame.splashScreenFunc(url.substring("unity:".length()));
		else
			activity.openExternalUrl(url);
		return true;
	}

	@Override
	public final void onReceivedError(final WebView view, final int errorCode, final String description,
			final String failingUrl) {
		activity.closeSplash();
	}
}
