/*
 * The free-cash screen. It takes the shared AdServer from game.adServer and lays out a web view
 * above a row of buttons. It registers itself and its web view with AdServer so that continueGame,
 * dismiss and reload act on this screen. The ad page for the server's current location loads last,
 * and then a background FreeCashCheckTask starts.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The free-cash screen: the ad page, Continue, Dismiss, Reload, Report, and a free-cash button
 * that FreeCashCheckTask shows once free cash is available.
 */
public class AdServerActivity extends Activity
{
	AdServer adServer;
	String currentAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		adServer = game.adServer;
		currentAd = "http://ads.example/redir/ads/freecash_view.php?from=FSHM&location=" + adServer.currentAdIndex;
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		WebView webView = new WebView(this);
		webView.setWebViewClient(new AdServer.adWebViewClient(adServer));
		// Height 0 with weight 1 gives the web view all the height the button row leaves.
		layout.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
		LinearLayout buttons = new LinearLayout(this);
		addButton(buttons, "Continue", new ContinueClickListener(this));
		addButton(buttons, "Dismiss", new DismissClickListener(this));
		addButton(buttons, "Reload", new ReloadClickListener(this));
		addButton(buttons, "Report", new ReportClickListener(this));
		// The click already runs on the UI thread, so runOnUiThread runs ShowOffersRunnable at
		// once.
		Button freeCashButton = addButton(buttons, "Free cash", v -> runOnUiThread(new ShowOffersRunnable(this, "TAPOFFERS|")));
		freeCashButton.setVisibility(View.GONE);
		layout.addView(buttons);
		setContentView(layout);
		// Registered before the page loads, so reload and continueGame reach this screen from then
		// on.
		adServer.adScreen = this;
		adServer.adScreenView = webView;
		webView.loadUrl(currentAd);
		new Thread(new FreeCashCheckTask(this, freeCashButton)).start();
	}

	private Button addButton(LinearLayout row, String text, View.OnClickListener listener)
	{
		Button button = new Button(this);
		button.setText(text);
		button.setOnClickListener(listener);
		row.addView(button);
		return button;
	}
}
