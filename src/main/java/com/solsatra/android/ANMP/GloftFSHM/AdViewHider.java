/*
 * Hides the ad banner, overlay and ad layout, detaches the ad web view from the given container,
 * and clears the server's reference to that view.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.view.View;
import android.view.ViewGroup;

final class AdViewHider implements Runnable
{
	final ViewGroup container;
	final AdServer server;
	
	AdViewHider(final AdServer adserver_, final ViewGroup layout_)
	{
		this.server = adserver_;
		this.container = layout_;
	}
	
	@Override
	public final void run()
	{
		server.bannerView.setVisibility( View.GONE );
		server.overlayView.setVisibility( View.GONE );
		server.adLayout.setVisibility( View.GONE );
		
		if ( server.adWebView != null )
		{
			try
			{
				// A failure to remove the view is ignored, and the reference is cleared either
				// way.
				container.removeView( server.adWebView );
			}
			catch( Exception ex )
			{}
			
			server.adWebView = null;
		}
	}
}
