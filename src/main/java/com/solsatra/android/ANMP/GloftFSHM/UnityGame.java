/*
 * Static bridge between the Unity game and Android. When the class loads, it looks up Unity's
 * current activity and uses it as the context for opening the other screens (browser, IGP, GLive,
 * splash), for device identifier lookups and for storing credentials. Each launch method sets a
 * flag on game before starting its activity, and those activities clear the flag in onDestroy.
 * launchWelcomeScr first asks the splash server whether a page exists, sending the same parameters
 * loadSplashPage uses plus check=1, and opens SplashScreenActivity only on success. Almost every
 * method dereferences currentActivity, so it must be set.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.solsatra.android.ANMP.GloftFSHM.GLUtils.Device;
import com.solsatra.android.ANMP.GloftFSHM.GLUtils.Encrypter;
import com.solsatra.android.ANMP.GloftFSHM.GLUtils.SUtils;
import com.solsatra.android.ANMP.GloftFSHM.PushNotification.C2DMAndroidUtils;
import com.solsatra.android.ANMP.GloftFSHM.Track.Tracking;
import com.solsatra.android.ANMP.GloftFSHM.glsociallib.facebook.FacebookAndroidGLSocialLib;
import com.solsatra.android.ANMP.GloftFSHM.iab.InAppBilling;
import com.unity3d.player.UnityPlayer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class UnityGame
{
    static Device device;
    /**
     * Set by the static initializer from UnityPlayer.currentActivity, or by the private
     * constructor. It stays null if the reflective lookup fails, which
     * SplashScreenActivity.onCreate checks for.
     */
    static Activity currentActivity;

    public static TelephonyManager telephonyManager;
    static AlertDialog dialog;
    private static FacebookAndroidGLSocialLib facebookLib;
    /**
     * In-memory credentials, empty until setUserInfo runs; openGLive sends these, while getUser
     * and getPass read the stored encrypted copies.
     */
    private static String password;
    private static String username;

    public static String[] languageCodes;

    static
    {
        // The native library is loaded first; if it cannot be loaded, the class fails to
        // initialize.
        System.loadLibrary("androidcore");
        try
        {
            // Reads Unity's static field by reflection; any failure is swallowed and
            // currentActivity stays null.
            currentActivity = ((Activity) Class.forName("com.unity3d.player.UnityPlayer").getField("currentActivity").get(null));
        }
        catch (Exception ex)
        {
        }

        SUtils.setContext(currentActivity);
        device = new Device();
        UnityGame.username = "";
        UnityGame.password = "";

        UnityGame.languageCodes = new String[]{"EN", "FR", "DE", "IT", "SP", "JP", 
                                             "KR", "CN", "BR", "RU"};
    }

    private UnityGame(Activity activity)
    {
        UnityGame.currentActivity = activity;
        // The telephony manager must be fetched before Tracking.init, which receives it.
        UnityGame.telephonyManager = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
        Tracking.init(UnityGame.telephonyManager);
        SUtils.setContext(UnityGame.currentActivity);
        C2DMAndroidUtils.Init(UnityGame.currentActivity);
        C2DMAndroidUtils.SetOfflineDeviceCredential();
        InAppBilling.init(UnityGame.currentActivity);
        UnityGame.facebookLib = new FacebookAndroidGLSocialLib(UnityGame.currentActivity, UnityGame.currentActivity);
        Tracking.onLaunchGame(2);
    }

    public static void OpenURL(String url, int language)
    {
        game.webBActive = true;
        Intent intent = new Intent(UnityGame.currentActivity, WebBrowser.class);
        intent.putExtra("url", url);
        intent.putExtra("language", language);
        // SINGLE_TOP reuses a WebBrowser that is already at the top of the stack instead of
        // stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        UnityGame.currentActivity.startActivity(intent);
    }

    public static void ShowAlert(String title, String message, String positiveText, String negativeText)
    {
        // Only the old reference is dropped; AlertDialogTask builds the new dialog on the UI
        // thread, where dialogs must be created.
        if (UnityGame.dialog != null)
        {
            UnityGame.dialog = null;
        }

        game.alertActive = true;
        SUtils.runOnUiThread(new AlertDialogTask(title, message, positiveText, negativeText));
    }

    public static void StartIGP(int language, boolean orientation)
    {
        game.igpActive = true;
        Intent intent = new Intent(UnityGame.currentActivity, IGPFreemiumActivity.class);
        intent.putExtra("language", language);
        intent.putExtra("orientation", orientation);
        // isLandscape is always true, whatever the orientation argument is.
        intent.putExtra("isLandscape", true);
        UnityGame.currentActivity.startActivity(intent);
    }

    public static Activity getActivityContext()
    {
        return UnityGame.currentActivity;
    }

    public static String getAndroidID()
    {
        String str = Settings.Secure.getString(UnityGame.currentActivity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty ANDROID_ID is reported as null, the same as a missing one.
        if (str == null || str.length() <= 0)
            str = null;
        return str;
    }

    public static String getDeviceId()
    {
        return Device.getDeviceId();
    }

    public static String getDeviceManufacturer()
    {
        return Build.MANUFACTURER;
    }

    public static String getDeviceName()
    {
        return Device.getPhoneModel();
    }

    /**
     * Performs a blocking GET on the calling thread and returns the body with line breaks removed
     * (lines "1" and "2" give "12"); any exception returns null.
     */
    public static String getHttpResponse(String url)
    {

		BufferedReader reader = null;
        String result = null;
        try
        {
            HttpClient client = new DefaultHttpClient();
            HttpGet get = new HttpGet(url);
            HttpResponse response = client.execute(get);
            reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
            StringBuffer buffer = new StringBuffer("");
            while (true)
            {
                String line = reader.readLine();
                if (line == null)
                {
                    reader.close();
                    result = buffer.toString();
                    // Nulling the reader after closing it stops the finally block from closing it
                    // a second time.
                    reader = null;
                    return result;
                }
                buffer.append(line);
            }

        }
        catch (Exception e)
        {
            return result;
        }
		finally
		{
		
			try {
				if (reader != null)
					reader.close();
			} catch (Exception e) {}
            
		
		}
    }

    public static String getIMEI()
    {
        return Device.getIMEI();
    }

    public static String getMac()
    {
        try
        {
            String mac = ((WifiManager) UnityGame.currentActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
            if ((mac == null) || (mac.length() <= 0))
                return null;
            mac = mac.replaceAll(":", "");
            return mac;
        }
        catch (Exception e)
        {
        }
        return null;
    }

    /**
     * Reads "password" from the private GLPrefsFile preferences, then decrypts and trims it; a
     * missing key or any failure gives "".
     */
    public static String getPass()
    {
        String str = "";
        try
        {
            SharedPreferences prefs = UnityGame.currentActivity.getApplicationContext().getSharedPreferences("GLPrefsFile", Context.MODE_PRIVATE);
            String stored = prefs.getString("password", null);
            str = stored != null ? Encrypter.decrypt(stored).trim() : "";
            return str;
        }
        catch (Exception e)
        {
        }
        return str;
    }

    public static String getSerial()
    {
        String str = null;
        // Build.SERIAL exists only from Gingerbread on; earlier versions and "unknown" give null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            str = Build.SERIAL;
        if (Build.UNKNOWN.equals(str))
            str = null;
        return str;
    }

    public static String getSerialNo()
    {
        try
        {
            Class propertiesClass = Class.forName("android.os.SystemProperties");
            String str = (String) propertiesClass.getMethod("get", new Class[]{String.class}).invoke(propertiesClass, new Object[]{"ro.serialno"});
            // Empty values and Build.UNKNOWN count as absent, and any reflection failure gives
            // null.
            if ((str.length() > 0) && !Build.UNKNOWN.equals(str))
                return str;
        }
        catch (Exception e)
        {
        }
        return null;
    }

    /**
     * Uses the same fallback order as SplashScreenActivity.loadSplashPage but has no fixed
     * fallback, so it returns null when every source fails.
     */
    public static String getUniqueID()
    {
        String str = getIMEI();
        if (str == null)
        {
            str = getSerial();
            if (str == null)
            {
                str = getSerialNo();
                if (str == null)
                {
                    str = getMac();
                    if (str == null)
                        str = getAndroidID();
                }
            }
        }
        return str;
    }

    public static String getUser()
    {
        String  str = "";
        try
        {
            SharedPreferences prefs = UnityGame.currentActivity.getApplicationContext().getSharedPreferences("GLPrefsFile", Context.MODE_PRIVATE);
            String stored = prefs.getString("username", null);
            str = stored != null ? Encrypter.decrypt(stored).trim() : "";
            return str;
        }
        catch (Exception e)
        {
        }
        return str;
    }

    public static boolean hasICSTouchIssue()
    {
        boolean hasIssue = false;
        int sdkVersion = Build.VERSION.SDK_INT;
        // True only when the model name contains "lt15i", "m886" or "mt15i" (ignoring case) on Ice
        // Cream Sandwich or later; getDeviceName is called again for each test.
        if (((getDeviceName().toLowerCase().indexOf("lt15i") >= 0) || (getDeviceName().toLowerCase().indexOf("m886") >= 0) || (getDeviceName().toLowerCase().indexOf("mt15i") >= 0)) && (sdkVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH))
            hasIssue = true;
        return hasIssue;
    }

    public static boolean isAmazonStore()
    {
        // The store checks are fixed to false.
        return false;
    }

    public static boolean isKtStore()
    {
        return false;
    }

    public static boolean isSktKtStore()
    {
        return false;
    }

    /**
     * Builds the splash URL like SplashScreenActivity.loadSplashPage, but sends the query
     * unencrypted, with only a width and "&check=1". It returns true only when the body is exactly
     * "1", and false for any other body or a failed request.
     */
    public static boolean isWSAvailable(int language)
    {
        String urlMask = "http://ads.example/redir/ads/splashscreen_view.php?from=FROM&country=COUNTRY&lg=LANG&udid=UDIDPHONE&d=DEVICE&f=FIRMWARE&game_ver=VERSION&type=android";
		
		String uniqueId = getUniqueID();
        if (uniqueId == null)
            uniqueId = "VENDOR_EMU_001";

        String country = Locale.getDefault().getCountry();

        String deviceName = Build.MANUFACTURER + "_" + Build.MODEL;
        String firmware = Build.VERSION.RELEASE;
        String from = "FSHM";

        
        urlMask = urlMask.replace("VERSION", "1.0.3");
        // An out-of-range language index falls back to 0 (EN) here instead of throwing.
        urlMask = urlMask.replace("LANG", languageCodes[language >= 0 && language < languageCodes.length ? language : 0]);
        urlMask = urlMask.replace("COUNTRY", country);
        urlMask = urlMask.replace("FROM", from);
        urlMask = urlMask.replace("DEVICE", deviceName);
        urlMask = urlMask.replace("FIRMWARE", firmware);
        urlMask = urlMask.replace("UDIDPHONE", uniqueId);

		WindowManager windowManager = (WindowManager)UnityGame.currentActivity.getSystemService(Context.WINDOW_SERVICE);
        int winwidth = windowManager.getDefaultDisplay().getWidth();
        // The width is 96% of the window width minus 10, so 800 gives 768 - 10 = 758, while the
        // splash activity itself sends 768.
        urlMask = urlMask + "&width=" + ((int)(winwidth * .96) - 10);
        String url = urlMask.replaceAll(" ", "");
		url = url + "&check=1";
		// The request is synchronous, so the caller waits for the full network round trip.
		String response = getHttpResponse(url);
		Boolean available = false;
		if (response != null)
            available = response.equals("1");
             
        return available;
    }

    public static void launchWelcomeScr(int language)
    {
        // The splash opens only when the check passes; SplashScreenActivity.onDestroy clears
        // welcomeActive again.
        if (isWSAvailable(language))
        {
            game.welcomeActive = true;
            Intent intent = new Intent(UnityGame.currentActivity, SplashScreenActivity.class);
            intent.putExtra("language", language);
            UnityGame.currentActivity.startActivity(intent);
        }
    }

    public static void openGLLiveCreateAccount(int language)
    {
        game.glLiveActive = true;
        Intent intent = new Intent(UnityGame.currentActivity, GLiveMain.class);
        intent.putExtra("language", language);
        // All three GLive launchers send this fixed gginame. This one adds createaccount, the next
        // adds goto_page, and openGLive adds the in-memory credentials.
        intent.putExtra("gginame", "GGI_PLACEHOLDER");
        intent.putExtra("createaccount", true);
        UnityGame.currentActivity.startActivity(intent);
    }

    public static void openGLLiveRecoverPassword(int language)
    {
        game.glLiveActive = true;
        Intent intent = new Intent(UnityGame.currentActivity, GLiveMain.class);
        intent.putExtra("language", language);
        intent.putExtra("gginame", "GGI_PLACEHOLDER");
        intent.putExtra("goto_page", "recover_password");
        UnityGame.currentActivity.startActivity(intent);
    }

    public static void openGLive(int language)
    {
        game.glLiveActive = true;
        Intent intent = new Intent(UnityGame.currentActivity, GLiveMain.class);
        intent.putExtra("password", UnityGame.password);
        intent.putExtra("username", UnityGame.username);
        intent.putExtra("language", language);
        intent.putExtra("gginame", "GGI_PLACEHOLDER");
        UnityGame.currentActivity.startActivity(intent);
    }

    private static void setPassword(String newPassword)
    {
        // A null value leaves both memory and storage unchanged; otherwise the trimmed value stays
        // in memory even if saving fails.
        if (newPassword != null)
        {
            UnityGame.password = newPassword.trim();
            try
            {
                SharedPreferences.Editor editor = UnityGame.currentActivity.getApplicationContext().getSharedPreferences("GLPrefsFile", Context.MODE_PRIVATE).edit();
                editor.putString("password", Encrypter.crypt(UnityGame.password));
                // commit writes the preferences synchronously before returning.
                editor.commit();
                return;
            }
            catch (Exception e)
            {
            }
        }
    }

    public static void setUserInfo(String newUsername, String newPassword)
    {
        // The two values are handled separately, so a null for one still updates the other.
        setUsername(newUsername);
        setPassword(newPassword);
    }

    private static void setUsername(String newUsername)
    {
        // A null value leaves both memory and storage unchanged; otherwise the trimmed value stays
        // in memory even if saving fails.
        if (newUsername != null)
        {
            UnityGame.username = newUsername.trim();
            try
            {
                SharedPreferences.Editor editor = UnityGame.currentActivity.getApplicationContext().getSharedPreferences("GLPrefsFile", Context.MODE_PRIVATE).edit();
                editor.putString("username", Encrypter.crypt(UnityGame.username));
                editor.commit();
                return;
            }
            catch (Exception e)
            {
            }
        }
    }

    public static void splashScreenFunc(String message)
    {
        // Sends the message to the "SplashScreenFunc" method of the Unity object "_SocialPlugin".
        UnityPlayer.UnitySendMessage("_SocialPlugin", "SplashScreenFunc", message);
    }
}
