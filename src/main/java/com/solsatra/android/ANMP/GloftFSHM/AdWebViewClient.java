/*
 * Handles the ad page's events. When a load finishes, it marks ads as loaded and re-attaches the
 * ad web view, with its visibility taken from the server's adVisible flag. Any link tapped in the
 * ad is handed to an ACTION_VIEW intent instead of loading inside the view.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AdWebViewClient extends WebViewClient
{
	boolean pending = false;
	final AdServer server;
	
	AdWebViewClient( final AdServer _server )
	{
		this.server = _server;
	}
	
	
	@Override
	public final void onPageFinished( WebView view, String url )
	{
		AdServer.adsLoaded = true; // native ads are loaded
		
		// remove webview & re-add it
		try{
			// The view is removed before it is added because addView throws when the view already
			// has a parent; any failure here is swallowed.
			server.adLayout.removeView( server.adWebView );
                        server.adLayout.addView( server.adWebView, server.adLayoutParams );
		}
		catch( Exception ex )
		{
            
		}

		if ( server.adVisible )
			server.adWebView.setVisibility( View.VISIBLE );
		else
			server.adWebView.setVisibility( View.GONE );
			
	}

	@Override
	public final void onPageStarted( WebView view, String url, Bitmap favicon )
	{
	}
	
	@Override
	public final void onReceivedError( WebView view, int errorCode, String description, String failingUrl )
	{
	}
	
	@Override
	public final boolean shouldOverrideUrlLoading( WebView  view, String url )
	{
		try
		{
			server.activity.startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( url ) ) ); // also start native/actions/URI-Handlers
		}
		catch( Exception ex )
		{
			
		}
		
		// Returning true stops the WebView from loading the URL itself, even when no activity
		// could handle the intent.
		return true;
	}
}
