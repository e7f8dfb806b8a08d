/*
 * Loads and shows the game's bottom banner from one of two providers and backs the free-cash
 * screen. The constructor builds the hidden views, registers with TapjoyConnect, builds requestUrl
 * and starts AdListTask. showBanner then starts AdSourceTask. load_Banner_Async takes a provider
 * name, waits off the UI thread for a TAPJOY answer, and shows the result on the UI thread only if
 * bannerEnabled still holds. The static loaded flags are shared by all instances, and
 * AdServerActivity registers itself in adScreen and adScreenView so that continueGame, dismiss and
 * reload act on it.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tapjoy.TapjoyConnect;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The game's ad server: asks the publisher's server for providers and shows the SOLSATRA web
 * banner or the TAPJOY banner at the bottom of the parent layout. Holds the banner views and ad
 * state shared by the listeners and tasks, and the free-cash screen's actions.
 */
final class AdServer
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
	/**
	 * Written by the listener's thread and read by the waiting thread, hence volatile; adThread
	 * names the thread an answer must interrupt.
	 */
	volatile boolean adReceived;
	volatile Thread adThread;
	volatile boolean freeCashAvailable;
	// The open free-cash screen and its web view, handed over by AdServerActivity.onCreate
	Activity adScreen;
	WebView adScreenView;

	/**
	 * Static, so every AdServer sees the load state that any instance reached.
	 */
	static String[] providers;
	static volatile boolean tapjoyLoaded;
	static boolean solsatraLoaded;
	static boolean adsLoaded;

	String requestUrl;
	/**
	 * currentAdIndex is the location asked for; loadedAdIndex is the one the current web banner
	 * was loaded for, -1 before the first load.
	 */
	int currentAdIndex;
	int loadedAdIndex;
	boolean bannerEnabled;
	String activeProvider;
	boolean adVisible;
	RelativeLayout.LayoutParams adLayoutParams;
	RelativeLayout parentLayout;

	/**
	 * Banner and logo start GONE; adLayoutParams give a web banner the full width and 50 pixels at
	 * the bottom of adLayout.
	 */
	AdServer(Activity activity, int adIndex)
	{
		this.activity = activity;
		currentAdIndex = adIndex;
		loadedAdIndex = -1;
		bannerLayout = new RelativeLayout(activity);
		bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		bannerView = bannerLayout;
		bannerView.setVisibility(View.GONE);
		TextView logo = new TextView(activity);
		logo.setText("AD");
		logo.setVisibility(View.GONE);
		logoView = logo;
		bannerLayout.addView(logoView);
		overlayView = new View(activity);
		adLayout = new RelativeLayout(activity);
		adLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 50);
		adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		TapjoyConnect.requestTapjoyConnect(activity, new AdServerListener(this));
		prepareRequest();
		new AdListTask(this).execute();
	}

	/**
	 * Always returns true; the screen opens later, when the activity processes the start.
	 */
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

	/**
	 * The ad text is URL-encoded in UTF-8, e.g. "a b&c" becomes "a+b%26c", so it stays one query
	 * value.
	 */
	void report(String ad)
	{
		tapAsync.tapRequestAsync("http://ads.example/redir/ads/report.php?ad=" + URLEncoder.encode(ad, StandardCharsets.UTF_8));
	}

	/**
	 * adLayout fills the parent, so a bottom-aligned web banner inside it sits at the parent's
	 * bottom.
	 */
	void setParentLayout(RelativeLayout layout)
	{
		parentLayout = layout;
		layout.addView(adLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}

	/**
	 * A throwing or null UnityGame.getUniqueID falls back to the fixed id. Spaces are stripped
	 * from the whole URL, so a model "X 5" goes out as "X5". The location parameter takes
	 * currentAdIndex at the time of this call.
	 */
	void prepareRequest()
	{
		String udid = null;
		try
		{
			udid = UnityGame.getUniqueID();
		}
		catch (Exception ignored) {}
		if (udid == null)
			udid = "VENDOR_EMU_001";
		requestUrl = ("http://ads.example/redir/ads/banner_view.php?from=FSHM&country=" + Locale.getDefault().getCountry()
			+ "&lg=EN&udid=" + udid + "&d=" + Build.MANUFACTURER + "_" + Build.MODEL + "&f=" + Build.VERSION.RELEASE
			+ "&game_ver=1.0.3&type=android&location=" + currentAdIndex).replace(" ", "");
	}

	/**
	 * The flags are set before AdSourceTask starts, so a finishing provider task can find the
	 * banner enabled.
	 */
	void showBanner(int location)
	{
		bannerEnabled = true;
		adVisible = true;
		currentAdIndex = location;
		new AdSourceTask(this).execute();
	}

	void hideBanner()
	{
		bannerEnabled = false;
		adVisible = false;
		activity.runOnUiThread(new AdViewHider(this, adLayout));
	}

	// UI thread. A web view removed by hideBanner is loaded again.
	void showSolsatraBanner()
	{
		adLayout.setVisibility(View.VISIBLE);
		if (adWebView == null)
			loadSolsatraBanner();
		else
			adWebView.setVisibility(View.VISIBLE);
	}

	void showTapjoyBanner()
	{
		new ShowBannerThread(this, parentLayout).start();
	}

	// UI thread (callers' onPostExecute). The view stays GONE until AdWebViewClient.onPageFinished.
	void loadSolsatraBanner()
	{
		// The old view is removed first, so adLayout holds at most one banner web view.
		if (adWebView != null)
			adLayout.removeView(adWebView);
		adWebView = new WebView(activity);
		adWebView.setWebViewClient(new AdWebViewClient(this));
		adWebView.setVisibility(View.GONE);
		adLayout.addView(adWebView, adLayoutParams);
		// "&show=1" is added to a copy of the shared request URL; requestUrl itself is left
		// unchanged.
		loadedAdIndex = currentAdIndex;
		solsatraLoaded = true;
		adWebView.loadUrl(requestUrl + "&show=1");
	}

	// AdListTask's preload (UI thread): a waiter thread takes the answer, so the UI thread never blocks.
	void loadTapjoyBanner()
	{
		// adThread is set before the waiter starts and before the request goes out, so the
		// listener's interrupt finds this waiter.
		Thread waiter = new Thread(this::awaitTapjoyBanner);
		adThread = waiter;
		waiter.start();
		requestTapjoyBanner();
	}

	// TapjoyAdListener sets adView and interrupts adThread, which must be set before this call.
	private void requestTapjoyBanner()
	{
		TapjoyConnect.getDisplayAd(activity, new TapjoyAdListener(this));
	}

	// Runs on adThread: waits up to 5 s for the listener's interrupt; adReceived tells that a banner view came.
	private void awaitTapjoyBanner()
	{
		try
		{
			// A full 5 s sleep leaves the flags unchanged, and so does an interrupt while
			// adReceived is false.
			Thread.sleep(5000);
		}
		catch (InterruptedException e)
		{
			if (adReceived)
			{
				tapjoyLoaded = true;
				freeCashAvailable = true;
			}
		}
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
			// Posted from this thread, the five tasks queue on the UI thread and run in this
			// order.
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
			// Returning true keeps the WebView from loading the tapped URL itself; WebUrlOpenTask
			// gets it on a new thread.
			new Thread(new WebUrlOpenTask(this, url)).start();
			return true;
		}

		// The Location of a 3xx answer to one GET (redirects not followed), else null.
		String resolveRedirect(String url)
		{
			try
			{
				// Opening an http URL gives an HttpURLConnection; the request is a GET, which
				// getResponseCode sends.
				HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
				connection.setInstanceFollowRedirects(false);
				int code = connection.getResponseCode();
				String location = connection.getHeaderField("Location");
				connection.disconnect();
				// A non-3xx code such as 200, or any I/O or URL error, gives null.
				if (code >= 300 && code < 400)
					return location;
			}
			catch (Exception ignored) {}
			return null;
		}
	}

	static final class load_Banner_Async extends AsyncTask
	{
		final AdServer server;

		load_Banner_Async(AdServer server)
		{
			this.server = server;
		}

		// SOLSATRA loads on the UI thread in onPostExecute; TAPJOY asks for the banner and waits here.
		@Override
		protected final Object doInBackground(Object params[])
		{
			// params[0] must be a String; a provider other than the two handled is returned and
			// then ignored.
			String provider = (String)params[0];
			if (provider.equals("TAPJOY"))
			{
				// Here the background thread waits itself, up to 5 s, so it becomes adThread
				// before the request.
				server.adThread = Thread.currentThread();
				server.requestTapjoyBanner();
				server.awaitTapjoyBanner();
			}
			return provider;
		}

		@Override
		protected final void onPostExecute(Object result)
		{
			// A TAPJOY banner is shown only if the wait set tapjoyLoaded and the banner is still
			// enabled.
			if (result.equals("SOLSATRA"))
			{
				server.loadSolsatraBanner();
				// bannerEnabled is read on the UI thread after loading, so a hideBanner during the
				// task leaves the banner loaded but hidden.
				if (server.bannerEnabled)
					server.showSolsatraBanner();
			}
			else if (result.equals("TAPJOY") && tapjoyLoaded && server.bannerEnabled)
				server.showTapjoyBanner();
		}
	}
}
