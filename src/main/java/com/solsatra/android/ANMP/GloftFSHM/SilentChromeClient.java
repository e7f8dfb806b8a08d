/*
 * Gives a WebView a chrome client whose console handler reports every page console message as
 * handled, so WebView's default console logging is skipped.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

final class SilentChromeClient extends WebChromeClient {
	final SplashScreenActivity activity;

	SilentChromeClient(final SplashScreenActivity splashActivity) {
		super();
		this.activity = splashActivity;
	}

    // Swallows all console messages from the splash page.
    @Override
    public final boolean onConsoleMessage(final ConsoleMessage message) {
        // Returning true tells WebView the message was consumed. Returning false would let it fall
        // back to its own logging.
        return true;
    }
}
