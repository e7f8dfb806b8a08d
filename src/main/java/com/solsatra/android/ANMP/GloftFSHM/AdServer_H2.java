package com.solsatra.android.ANMP.GloftFSHM;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tapjoy.TapjoyConnect;

import java.util.Locale;

/**
 * The game's ad server: asks the publisher's server for providers and shows the SOLSATRA web
 * banner or the TAPJOY banner at the bottom of the parent layout.
 */
final class AdServer_H2 extends AdServer
{
	static String[] providers;
	static volatile boolean tapjoyLoaded;
	static boolean solsatraLoaded;
	static boolean adsLoaded;

	String requestUrl;
	int currentAdIndex;
	int loadedAdIndex;
	boolean bannerEnabled;
	String activeProvider;
	boolean adVisible;
	RelativeLayout.LayoutParams adLayoutParams;
	RelativeLayout parentLayout;

	AdServer_H2(Activity activity, int adIndex)
	{
		super(activity);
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
		new AdListTask(this, (byte)0).execute();
	}

	void setParentLayout(RelativeLayout layout)
	{
		parentLayout = layout;
		layout.addView(adLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}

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

	void showBanner(int location)
	{
		bannerEnabled = true;
		adVisible = true;
		currentAdIndex = location;
		new AdSourceTask(this, (byte)0).execute();
	}

	@Override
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
		if (adWebView != null)
			adLayout.removeView(adWebView);
		adWebView = new WebView(activity);
		adWebView.setWebViewClient(new AdWebViewClient(this, (byte)0));
		adWebView.setVisibility(View.GONE);
		adLayout.addView(adWebView, adLayoutParams);
		loadedAdIndex = currentAdIndex;
		solsatraLoaded = true;
		adWebView.loadUrl(requestUrl + "&show=1");
	}

	// AdListTask's preload (UI thread): a waiter thread takes the answer, so the UI thread never blocks.
	void loadTapjoyBanner()
	{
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

	// Runs on adThread: waits up to 5 s for the listener's interrupt; adPaused tells that a banner view came.
	private void awaitTapjoyBanner()
	{
		try
		{
			Thread.sleep(5000);
		}
		catch (InterruptedException e)
		{
			if (adPaused)
			{
				tapjoyLoaded = true;
				freeCashAvailable = true;
			}
		}
	}

	static final class load_Banner_Async extends AsyncTask
	{
		final AdServer_H2 server;

		load_Banner_Async(AdServer_H2 server, byte marker)
		{
			this.server = server;
		}

		// SOLSATRA loads on the UI thread in onPostExecute; TAPJOY asks for the banner and waits here.
		@Override
		protected final Object doInBackground(Object params[])
		{
			String provider = (String)params[0];
			if (provider.equals("TAPJOY"))
			{
				server.adThread = Thread.currentThread();
				server.requestTapjoyBanner();
				server.awaitTapjoyBanner();
			}
			return provider;
		}

		@Override
		protected final void onPostExecute(Object result)
		{
			if (result.equals("SOLSATRA"))
			{
				server.loadSolsatraBanner();
				if (server.bannerEnabled)
				{
					server.activeProvider = "SOLSATRA";
					server.showSolsatraBanner();
				}
			}
			else if (result.equals("TAPJOY") && tapjoyLoaded && server.bannerEnabled)
			{
				server.activeProvider = "TAPJOY";
				server.showTapjoyBanner();
			}
		}
	}
}
