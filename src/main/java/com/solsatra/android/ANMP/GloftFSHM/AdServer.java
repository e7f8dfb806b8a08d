package com.solsatra.android.ANMP.GloftFSHM;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Banner views and ad state shared by the listeners and tasks; the free-cash screen's actions.
 */
abstract class AdServer
{
	final Activity activity;
	View bannerView;
	View overlayView;
	View logoView;
	RelativeLayout adLayout;
	WebView adWebView;
	RelativeLayout bannerLayout;
	RelativeLayout.LayoutParams bannerParams;
	View adView;
	volatile boolean adPaused;
	volatile Thread adThread;
	volatile boolean freeCashAvailable;
	// The open free-cash screen and its web view, handed over by AdServerActivity.onCreate
	Activity adScreen;
	WebView adScreenView;

	AdServer(Activity activity)
	{
		this.activity = activity;
	}

	abstract void hideBanner();

	boolean openFreeCash()
	{
		activity.startActivity(new Intent(activity, AdServerActivity.class));
		return true;
	}

	void continueGame()
	{
		if (adScreen != null)
			adScreen.finish();
	}

	void dismiss()
	{
		hideBanner();
		continueGame();
	}

	void reload(String ad)
	{
		if (adScreenView != null)
			adScreenView.loadUrl(ad);
	}

	void report(String ad)
	{
		tapAsync.tapRequestAsync("http://ads.example/redir/ads/report.php?ad=" + URLEncoder.encode(ad, StandardCharsets.UTF_8));
	}

	/**
	 * Puts the ad view into the banner and shows banner, view and logo, in that order on the UI thread.
	 */
	static final class ShowBannerThread extends Thread
	{
		final AdServer adServer;
		final ViewGroup parentLayout;

		ShowBannerThread(AdServer adServer, ViewGroup parentLayout)
		{
			this.adServer = adServer;
			this.parentLayout = parentLayout;
		}

		@Override
		public final void run()
		{
			adServer.activity.runOnUiThread(new BannerAddTask(this));
			adServer.activity.runOnUiThread(new BannerAddViewTask(this));
			adServer.activity.runOnUiThread(new BannerShowTask(this));
			adServer.activity.runOnUiThread(new BannerVisibleTask(this));
			adServer.activity.runOnUiThread(new LogoVisibleTask(this));
		}
	}

	static final class adWebViewClient extends WebViewClient
	{
		final AdServer adServer;

		adWebViewClient(AdServer adServer)
		{
			this.adServer = adServer;
		}

		@Override
		public final boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			new Thread(new WebUrlOpenTask(this, url)).start();
			return true;
		}

		// The Location of a 3xx answer to one GET (redirects not followed), else null.
		String resolveRedirect(String url)
		{
			try
			{
				HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
				connection.setInstanceFollowRedirects(false);
				int code = connection.getResponseCode();
				String location = connection.getHeaderField("Location");
				connection.disconnect();
				if (code >= 300 && code < 400)
					return location;
			}
			catch (Exception ignored) {}
			return null;
		}
	}
}
