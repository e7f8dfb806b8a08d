/*
 * Shows a web page in a transparent WebView centred on the screen. onCreate sizes the view to 96%
 * of the display, picks a language and starts a background FshmLaunchRunnable. loadSplashPage
 * builds the page URL from a device identifier, the locale, the device model, the firmware and the
 * scaled size, then encrypts its query before loading it. State is shared through static fields
 * (webView, layout, the scaled sizes, languageIndex, isActive), so onCreate must run before
 * loadSplashPage. isActive is set at the end of onCreate and cleared by closeSplash, which the
 * back key also uses.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.solsatra.android.ANMP.GloftFSHM.GLUtils.Encrypter;
import com.solsatra.android.ANMP.GloftFSHM.GLUtils.SUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class SplashScreenActivity extends Activity
{
	/**
	 * These are set in onCreate from the display size and appended to the page URL; they stay 0
	 * until onCreate runs.
	 */
	static int scaledWidth = 0;
	static int scaledHeight = 0;
	public static int languageIndex = 0;
	
	public String url = "";
	
	/**
	 * loadSplashPage replaces the capitalized tokens literally; the lowercase parameter names are
	 * left alone because String.replace is case-sensitive.
	 */
	public String urlTemplate = 
	"http://ads.example/redir/ads/splashscreen_view.php?from=FROM&country=COUNTRY&lg=LANG&udid=UDIDPHONE&d=DEVICE&f=FIRMWARE&game_ver=VERSION&type=android";
	
	/**
	 * The index is the language number from the "language" extra; onCreate clamps any value
	 * outside 0..9 to 0 (EN).
	 */
	public static String[] languageCodes = { "EN", "FR", "DE", "IT", "SP", "JP", "KR", "CN", "BR", "RU" };
	public static boolean isActive = false;
	
	public static WebView webView;

	/** The screen width. */
	static int screenWidth = 800;
	
	/** The screen height. */
	static int screenHeight = 480;
	
	public static RelativeLayout layout;

	private Display display;
	
	/**
	 * Instantiates a new splash screen activity.
	 */
	public SplashScreenActivity()
	{
		// Registers this activity with SUtils as soon as it is constructed, before onCreate.
		SUtils.setContext( this );
	}
	
	
	private String getUniqueId()
	{
		// try IMEI
		String uID = getImei();

		if ( uID == null )
		{
			// try Serial
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD )
				uID = Build.SERIAL;
			else
				uID = null;

			if ( Build.UNKNOWN.equals( uID ) )
				uID = null;
				
			if ( uID == null )
			{
				// try Serial Number
				uID = getSerialNo();

				if ( uID == null )
				{
					// try MAC 
					uID = getMacAddress();

					if ( uID == null )
					{
						// try Android ID
						uID = Settings.Secure.getString( getApplicationContext().getContentResolver(),
								Settings.Secure.ANDROID_ID );

						if ( uID == null || uID.length() <= 0 )
						{
							uID = null;
						}
					}
				}
			}
		}

		return uID;
	}
	
	
	/**
	 * Opens the URI with ACTION_VIEW. When no activity resolves it, the "vnd.youtube:" prefix is
	 * stripped and the rest becomes the v parameter of the YouTube watch page, so
	 * "vnd.youtube:abc" opens the watch page with v=abc.
	 */
	void openExternalUrl(String url1) {

		Intent openUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url1));
		
		if (getPackageManager().queryIntentActivities(openUrl, PackageManager.MATCH_DEFAULT_ONLY).size() == 0) {
			url1 = url1.replace("vnd.youtube:", "");
			openUrl = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + url1));
		}
		startActivity(openUrl);
	}
	
		
	/**
	 * Returns the telephony device id, or null when it is empty or when the lookup throws, for
	 * example on a missing permission or a null id that fails at length().
	 */
	private String getImei()
	{
		try{
		
			TelephonyManager t = (TelephonyManager) getApplicationContext().getSystemService( Context.TELEPHONY_SERVICE );
			String imei = t.getDeviceId();
			
			if ( imei.length() > 0 )
				return imei;
		}
		catch( Exception e )
		{
		}

		return null;
	}

	private String getAndroidId()
	{

		String android_id = Settings.Secure.getString( getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID );

		// verify for empty string
		if ( android_id == null || android_id.length() <= 0 )
		{
			android_id = null;
		}

		return android_id;
	}


	/**
	 * Returns the Wi-Fi MAC with its colons removed, so six colon-separated pairs become twelve
	 * hex digits; a null or empty value, or any exception, gives null.
	 */
	private String getMacAddress()
	{
		try
		{
			WifiManager wifi = (WifiManager) getApplicationContext().getSystemService( Context.WIFI_SERVICE );
			WifiInfo info = wifi.getConnectionInfo();
			String mac = info.getMacAddress();
			if ( mac == null || mac.length() <= 0 )
				return null;

			mac = mac.replaceAll( ":", "" );
			return mac;
		}
		catch( Exception e )
		{

		}

		return null;
	}
	
	private static String getHttpResponse( String strUrl )
	{
		String strRet;
		BufferedReader reader;
		reader = null;

		try
		{
			{
				strUrl = strUrl.split( "[?]" )[0] + "?data=" + Encrypter.crypt( strUrl.split( "[?]" )[1] ) + "&enc=1" + "&type=" + "android";
			}

			HttpClient client = new DefaultHttpClient();
			HttpGet get = new HttpGet( strUrl );
			HttpResponse response = client.execute( get );

			reader = new BufferedReader( new InputStreamReader( response.getEntity().getContent() ) );
			StringBuffer stringbuffer = new StringBuffer( "" );
			String line = "";
			while ( ( line = reader.readLine() ) != null )
				stringbuffer.append( line );
			reader.close();
			reader = null;
			return stringbuffer.toString();
		    
		}
		catch( Exception exception )
		{
			strRet = null;
		}
		
		finally
		{
			try
			{
				if ( reader != null )
					reader.close();
			}
			catch( Exception ex )
			{
			}
		}
		
		return strRet;
	
	}
	
	private static String getSerial()
	{
		String serial = null;
		 // If android version lower than 2.3 no serial no.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD )
			serial = Build.SERIAL;
		else
			return null;
				
		   
		   if ( Build.UNKNOWN.equals( serial ) )
		   {
			   serial = null;
		   }
		   
		   return serial;	
	}
	
	/**
	 * Gets the serial no
	 * 
	 */
	private static String getSerialNo()
	{
		try
		{
			// Reads the "ro.serialno" system property by reflection, because
			// android.os.SystemProperties is not in the public SDK; get is static, so the receiver
			// passed to invoke is ignored.
			final Class<?> c = Class.forName( "android.os.SystemProperties" );
			final Method get = c.getMethod( "get", String.class );
			String serial = (String) get.invoke( c, "ro.serialno" );

			// Empty values and Build.UNKNOWN count as absent; any reflection failure also yields
			// null.
			if ( serial.length() > 0 && !Build.UNKNOWN.equals( serial ) )
			{
				return serial;
			}
		}
		catch( Exception e )
		{

		}

		return null;
	}
	
	final void closeSplash()
	{
		try
		{
			// isActive is cleared before finish, and any exception from finish is ignored.
			isActive = false;
			finish();
		}
		catch( Exception ex )
		{

		}
	}
	
	/**
	 * Must run after onCreate, because it reads scaledWidth and scaledHeight and loads into the
	 * static webView. lang_index indexes languageCodes directly, so it must be 0..9. It is also
	 * stored in languageIndex for later launches that carry no language extra.
	 */
	final void loadSplashPage( final int lang_index, final String from )
	{
		languageIndex = lang_index;
		String uID;
			// Try native Android Functions	
			uID = getImei();

			// The identifier is tried in this order: IMEI, Build.SERIAL (Gingerbread and later,
			// "unknown" rejected), the ro.serialno property, the MAC without colons, then
			// ANDROID_ID with an empty value treated as absent.
			if ( uID == null )
			{
				// try Serial
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD )
					uID = Build.SERIAL;
				else
					uID = null;

				if ( Build.UNKNOWN.equals( uID ) )
					uID = null;
					
				if ( uID == null )
				{
					// try Serial Number
					uID = getSerialNo();

					if ( uID == null)
					{
						// try MAC 
						uID = getMacAddress();

						if ( uID == null )
						{
							// try Android ID
							uID = Settings.Secure.getString( getApplicationContext().getContentResolver(),
									Settings.Secure.ANDROID_ID );

							if ( uID == null || uID.length() <= 0 )
							{
								uID = null;
							}
						}
					}
				}
			}
			// if nothing worked, fall back to the emulator id
			if ( uID == null )
			{
				  uID = "VENDOR_EMU_001";
			}	

		String country = Locale.getDefault().getCountry();
		
		String device = android.os.Build.MANUFACTURER + "_" + android.os.Build.MODEL;
		String firmware = android.os.Build.VERSION.RELEASE;

		// Each replace scans the whole string, so a value inserted earlier that contains a later
		// token, such as a device name containing "FIRMWARE", would be rewritten too.
		String urlMask = urlTemplate;
		urlMask = urlMask.replace("VERSION", "1.0.3");
		urlMask = urlMask.replace("LANG", languageCodes[languageIndex]);
		urlMask = urlMask.replace("COUNTRY", country);
		urlMask = urlMask.replace("FROM", from);
		urlMask = urlMask.replace("DEVICE", device);
		urlMask = urlMask.replace("FIRMWARE", firmware);
		// uID is never null here because of the fixed fallback above, which matters because
		// String.replace throws on a null replacement.
		urlMask = urlMask.replace("UDIDPHONE", uID);

		// On an 800x480 display these append "&width=768&height=460".
		urlMask = urlMask + "&width=" + scaledWidth;
		urlMask = urlMask + "&height=" + scaledHeight;
                
		// Removes every space from the whole URL, so a manufacturer "samsung" and a model "Galaxy
		// S" are sent as "samsung_GalaxyS".
		url = urlMask.replaceAll(" ", "");                
		
		// Keeps the part before the single '?' and replaces the whole query with "data=" plus its
		// Encrypter.crypt form, followed by "&enc=1&type=android". The template's own
		// "type=android" therefore also travels inside the encrypted part.
		String strUrl = url.split( "[?]" )[0] + "?data=" + Encrypter.crypt( url.split( "[?]" )[1] ) + "&enc=1" + "&type=" + "android";
		webView.loadUrl(strUrl);
	}
	
	/**
	 * Starts the package's launch intent. When the package has no launch activity,
	 * getLaunchIntentForPackage returns null, the resulting exception is swallowed, and nothing
	 * happens.
	 */
	public final void launchApp( String packageName)
	{                      
		try
		{
			Intent mainIntent = getPackageManager().getLaunchIntentForPackage(packageName);
			mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			startActivity(mainIntent);		
		}
		catch ( Exception je )
		{                       
		}
	}
	
	@Override
	public void onBackPressed() 
	{	
		// Goes through closeSplash so that isActive is cleared as well as the activity finishing.
		closeSplash();
	}
        
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
               
                // Without the game's activity, the splash closes at once and nothing else is set
                // up.
                if(UnityGame.currentActivity == null)
                {
                    closeSplash();
                    return;
                }
		
                /* Start WebView */                
                Intent intent = getIntent();
                int language = 0;
 		
		// The language comes from the "language" extra (0 when other extras exist but that key is
		// absent); with no extras, the value last stored by loadSplashPage is used.
		if ( intent.getExtras() != null )
		{
                    language = intent.getExtras().getInt( "language" );
		}
		else
		{
                    language = languageIndex;
                }
		
		if ( language < 0 || language >= languageCodes.length )
		{
                    language = 0; // default language is english
                }
                
                // Overwrites the 800x480 defaults with the real display size.
                display = ( (WindowManager) getSystemService( WINDOW_SERVICE ) ).getDefaultDisplay();
                
                screenHeight = display.getHeight();
                screenWidth = display.getWidth();
                
                setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE );
                
                layout = new RelativeLayout( this );
                webView = new WebView( this );
                webView.setHorizontalScrollBarEnabled( false );
                webView.setVerticalScrollBarEnabled( false );
                webView.setBackgroundColor( Color.TRANSPARENT );
                webView.setInitialScale( 100 );
                webView.getSettings().setJavaScriptEnabled( true );
                webView.getSettings().setAppCacheEnabled( false );
                webView.getSettings().setSupportZoom( false );
                webView.getSettings().setBuiltInZoomControls( false );
		webView.getSettings().setLoadWithOverviewMode( true );
		webView.getSettings().setUseWideViewPort( true );
                webView.setWebViewClient( new SplashWebViewClient( this ) );
                webView.setWebChromeClient( new SilentChromeClient( this ) );

                // Each dimension is cut to 96% and truncated: 800x480 gives 768x460 (460.8
                // truncated). The same values go into the page URL.
                scaledWidth = (int) ( screenWidth * 0.96 );
                scaledHeight = (int) ( screenHeight * 0.96 );
                LayoutParams layoutParams = new LayoutParams( scaledWidth, scaledHeight );
                layoutParams.addRule( RelativeLayout.CENTER_IN_PARENT );
                layout.addView( webView, layoutParams );
                setContentView( layout );
                
		// The runnable gets the clamped language and runs on its own thread, not the UI thread.
		new Thread(new FshmLaunchRunnable( this, language ) ).start();
                
                // isActive becomes true only after the views exist and the thread has started.
                isActive = true;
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
	
	@Override
	public void onDestroy(){
		
		// Clears the flag that UnityGame.launchWelcomeScr sets before starting this activity.
		game.welcomeActive =false;
		super.onDestroy();
	
	}

}
