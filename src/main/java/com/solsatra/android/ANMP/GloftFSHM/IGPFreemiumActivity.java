/*
 * Opens the promotion page in a WebView that fills the activity, with JavaScript enabled and a
 * query naming the language code and Device.getDeviceId. On destruction it sets game.igpActive to
 * false.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solsatra.android.ANMP.GloftFSHM.GLUtils.Device;

/**
 * The promotion screen: one WebView on the promotion page in the language of the "language" extra
 * (English when out of range). Back closes it.
 */
public class IGPFreemiumActivity extends Activity {
	WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int language = getIntent().getIntExtra("language", 0);
		// Clamping keeps the languageCodes lookup in the URL below in bounds; -1 or the array
		// length both become 0.
		if (language < 0 || language >= UnityGame.languageCodes.length)
			language = 0;
		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		// A default WebViewClient makes tapped links load inside this WebView instead of being
		// handed to another app.
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl("http://ingameads.publisher.example/redir/?from=FSHM&op=ANMP&t=IGP&game=FSHM"
				+ "&lg=" + UnityGame.languageCodes[language] + "&ver=1.0.3&udid=" + Device.getDeviceId());
	}

	@Override
	public void onDestroy() {
		game.igpActive = false;
		super.onDestroy();
	}
}
