/*
 * Shows the URL from the "url" extra in a WebView that is added to the layout's web_main_layout,
 * with JavaScript on and caching off. Without extras or a URL, it finishes at once. The back key
 * closes it, and onDestroy clears game.webBActive, which UnityGame.OpenURL sets before launching
 * it.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class WebBrowser extends Activity {

	WebView webView;

	/**
	 * Has one more entry than UnityGame.languageCodes; index 10 has no matching language code
	 * there.
	 */
	public static int[] loadingTextIds = {
		R.string.GLIVE_LOADING_EN,
		R.string.GLIVE_LOADING_FR,
		R.string.GLIVE_LOADING_DE,
		R.string.GLIVE_LOADING_IT,
		R.string.GLIVE_LOADING_SP,
		R.string.GLIVE_LOADING_JP,
		R.string.GLIVE_LOADING_KR,
		R.string.GLIVE_LOADING_CN,
		R.string.GLIVE_LOADING_BR,
		R.string.GLIVE_LOADING_RU,
		R.string.GLIVE_LOADING_ZT };

public static int language = 0;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		Intent intent = getIntent();
		
		if(intent.getExtras() != null)
		{
			String url = intent.getExtras().getString( "url" );
	// getInt returns 0 (English) when the extra is absent.
	language = intent.getExtras().getInt( "language" );
			if ( url != null )
			{
				// This has to come before setContentView, or the framework throws.
				requestWindowFeature( Window.FEATURE_NO_TITLE );

				webView = new WebView(this);
				
				setContentView(R.layout.webbrowser_main_layout);
				
				webView.getSettings().setJavaScriptEnabled( true );
				webView.setVerticalFadingEdgeEnabled( true );
				webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
				webView.getSettings().setAppCacheEnabled(false);
				
				LinearLayout contentView = (LinearLayout) findViewById( R.id.web_main_layout );

				webView.setWebViewClient( new WebBrowserClient(this) );
				contentView.addView(webView);
				
				webView.loadUrl(url);
				
			}
			else
				this.finish();
		}
		else
			this.finish();
		
	}
	
	
	/**
	 * Back finishes the activity, and the search, volume and camera keys get default handling.
	 * Every other key is consumed and ignored because ret stays true.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		boolean ret = true;
		
		if ( keyCode == KeyEvent.KEYCODE_BACK )
		{						
			finish();
			
		}
		else
		if ( keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_CAMERA)
		{
			ret = false; // default handling
		}
		
		return ret;
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	/** The application is paused. */
	@Override
	public void onPause()
	{
		super.onPause();
	}

	/** The application is resumed. */
	@Override
	public void onResume()
	{
		super.onResume();
	}
	
	@Override
	public void onDestroy(){
		webView = null;		
		game.webBActive = false;
		
		super.onDestroy();
	}

}
