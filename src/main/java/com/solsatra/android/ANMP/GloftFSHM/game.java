/*
 * Unity activity that hosts the game and exposes static entry points for the game side: banner ads
 * through a shared AdServer, a hidden text field used as an on-screen keyboard, music volume, a
 * review link, free cash and a one-slot server-response mailbox. onCreate must run first, because
 * it sets the static activity, audioManager, adServer and keyboard fields, and many static methods
 * use these without a null check. Key, focus and lifecycle callbacks send back, menu and resume
 * events to the Unity object "object_try" through UnitySendMessage and keep the static paused flag
 * in step with window focus.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.solsatra.android.ANMP.GloftFSHM.Flurry.GLFlurry;
import com.solsatra.android.ANMP.GloftFSHM.GLUtils.Device;
import com.solsatra.android.ANMP.GloftFSHM.PushNotification.C2DMAndroidUtils;
import com.solsatra.android.ANMP.GloftFSHM.PushNotification.LocalPushManager;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.security.KeyStore;
import java.util.Locale;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;

public class game extends UnityPlayerActivity {
    public static final int MIN_INT = Integer.MIN_VALUE;
    private static final int negativeLimit = Integer.MIN_VALUE + 1024;
    private static final int flagMask = 1792 - 256;
    /**
     * Created in onCreate with this activity and 3. Before that it is null, so showAds and hideAds
     * fall into their catch blocks, while OpenFreeCash would throw.
     */
    public static AdServer adServer;
    /**
     * Set in onCreate. StartURLRequest and both full-screen toggles skip their work while it is
     * still null.
     */
    static Activity activity;
    /**
     * Set in onCreate; getMasterVolume and setMasterVolume use it without a check.
     */
    static AudioManager audioManager;
    /**
     * Set by onPause and cleared by a counted onResume. onWindowFocusChanged reads it to decide
     * whether a focus change should resume or pause.
     */
    static boolean paused;
    public static EditText keyboardText;
    public static RelativeLayout contentLayout;
    public static RelativeLayout.LayoutParams contentParams;
    /**
     * Created only on devices matched by IsKindleFire, so it stays null on every other device.
     */
    public static RelativeLayout kindleLayout;
    public static RelativeLayout.LayoutParams kindleParams;
    /**
     * keyboardLayout holds the inflated textfield view and keyboardText its edit text. Both are
     * built in onCreate and start hidden.
     */
    public static View keyboardLayout;
    static boolean fullScreenEnabled = true;
    static int keyboardLimit;
    /**
     * setKeyboard clears returnKeyPressed and sets keyboardRequired. A touch release while input
     * is required flips both, and the game polls them as 0 or 1 through isReturnkeyboard and
     * isKeyboardRequired.
     */
    public static boolean returnKeyPressed = false;
    public static boolean keyboardRequired = false;
    static View placeholderView;
    /**
     * Static, so it counts onCreate calls across every instance in this process; onResume does not
     * touch it.
     */
    public static int resumeCount = 0;
    /**
     * Lets the very first onResume through even before the window has focus.
     */
    public static boolean firstResume = true;
    /**
     * Cleared by the volume keys and by a long power press, so that the focus loss right after
     * them does not pause the game. onWindowFocusChanged sets it back to true after each focus
     * change.
     */
    public boolean backPressEnabled;
    public boolean windowFocused = false;
    /**
     * Read through getters. Among these flags, only iapActive has a setter here, and only
     * facebookActive is changed by this class, cleared in onResume.
     */
    public static boolean igpActive = false;
    public static boolean welcomeActive = false;
    public static boolean iapActive = false;
    public static boolean glLiveActive = false;
    public static boolean webBActive = false;
    public static boolean facebookActive = false;
    public static boolean alertActive = false;
    /**
     * Stored by setKeyboard together with keyboardPrompt and keyboardLimit.
     */
    static boolean keyboardMode = false;
    static String keyboardPrompt = "";
    /**
     * A one-slot mailbox: sendNativeURLResponse fills it only while hasResponse is false, and
     * getServerResponse empties it, both under the class lock.
     */
    public static String serverResponse = "";
    public static boolean hasResponse = false;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static int freeCashAmount = 0;
    /**
     * Message texts passed to the JavaMessage method of the Unity object "object_try".
     */
    final String resumeMessage = "onResume";
    final String pauseMessage = "onPause";
    Object lock;

    final String backKeyName = "KEYCODE_BACK";
    final String menuKeyName = "KEYCODE_MENU";

    public game() {
        this.backPressEnabled = true;
    }

    public static void CancelAllLocalPN() {
        LocalPushManager.CancelAll();
    }

    /**
     * Posts its runnable to the UI thread only while fullScreenEnabled is true and onCreate has
     * already set activity.
     */
    public static void FullScreenToggleHideBar() {
        if (fullScreenEnabled && activity != null) {
            activity.runOnUiThread(new ShowSystemUiRunnable());
        }
    }

    /**
     * The mirror of the method above: it runs only while fullScreenEnabled is false and activity
     * is set.
     */
    public static void FullScreenToggleShowBar() {
        if (!fullScreenEnabled && activity != null) {
            activity.runOnUiThread(new HideSystemUiRunnable());
        }
    }


    /**
     * Case-insensitive substring test on the device name: any name containing "kindle", in any
     * case, matches.
     */
    public static boolean IsKindleFire() {
        return UnityGame.getDeviceName().toLowerCase().indexOf("kindle") >= 0;
    }

    public static boolean OpenFreeCash() {
        return adServer.openFreeCash();
    }

    /**
     * The request runnable is built and posted on the UI thread; a call made before onCreate is
     * dropped without any signal.
     */
    public static void StartURLRequest(String methodName, String infoId, String hashString) {
        if (activity != null) {
            activity.runOnUiThread(new SendRequestRunnable(methodName, infoId, hashString));
        }
    }


    /**
     * Picks the message and button text by comparing the default locale's language code with a
     * fixed list of codes, and falls back to English. Every branch closes the game through a
     * CloseGameListener on the neutral button.
     */
    private void showFirmwareDialog() {
        if (Locale.getDefault().getLanguage().equals("fr")) {
            new AlertDialog.Builder(this).setTitle("")
                    .setMessage("D\ufffdsol\ufffd, votre jeu n'est pas compatible avec votre appareil et son firmware pour l'instant. Nous recherchons une solution aussi vite que possible.")
                    .setNeutralButton("Fermer", new CloseGameListener(this)).show();
        } else if (Locale.getDefault().getLanguage().equals("es")) {
            new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage(
                            "Lo sentimos, el juego no es compatible con este dispositivo y este firmware. Estamos buscando una soluci\ufffdn.")
                    .setNeutralButton("Cerrar", new CloseGameListener(this)).show();
        } else if (Locale.getDefault().getLanguage().equals("de")) {
            new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage(
                            "Leider ist unser Spiel zurzeit nicht mit deinem Ger\ufffdt und der Firmware kompatibel. Wir werden dieses Problem so schnell wie m\ufffdglich l\ufffdsen.")
                    .setNeutralButton("Schlie\ufffden", new CloseGameListener(this)).show();
        } else if (Locale.getDefault().getLanguage().equals("it")) {
            new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage(
                            "Siamo spiacenti, ma il nostro gioco non \ufffd compatibile con il tuo dispositivo per il momento. Risolveremo il problema appena possibile.")
                    .setNeutralButton("Chiudi", new CloseGameListener(this)).show();
        } else if (Locale.getDefault().getLanguage().equals("br")) {
            new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage(
                            "Infelizmente nosso jogo n\ufffdo \ufffd atualmente compat\ufffdvel com o seu aparelho e seu firmware. Esperamos ter uma solu\ufffd\ufffdo em breve.")
                    .setNeutralButton("Fechar", new CloseGameListener(this)).show();
        } else if (Locale.getDefault().getLanguage().equals("jp")) {
            new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage(
                            "?????????????????????????????????????????????????????????????????")
                    .setNeutralButton("???", new CloseGameListener(this)).show();
        } else if (Locale.getDefault().getLanguage().equals("kr")) {
            new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage(
                            "?????. ?? ??? ?? ??? ?? ? ???? ???? ????. ??? ?? ???? ?? ? ??? ???????.")
                    .setNeutralButton("??", new CloseGameListener(this)).show();
        } else if (Locale.getDefault().getLanguage().equals("zh")) {
            new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage(
                            "??,?????????????????????????????????")
                    .setNeutralButton("??", new CloseGameListener(this)).show();
        } else if (Locale.getDefault().getLanguage().equals("ru")) {
            new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage(
                            "? ?????????, ??? ???? ???????????? ? ????? ??????????? ? ??. ?? ?????????? ??????? ??????? ????????.")
                    .setNeutralButton("???????", new CloseGameListener(this)).show();
        } else {

            new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage(
                            "Sorry, our game is not compatible with your device and firmware at the moment. We are looking for a solution as soon as possible.")
                    .setNeutralButton("Close", new CloseGameListener(this)).show();
        }
    }

    /**
     * Drops any pending free cash amount without telling Unity.
     */
    public static void clearItems() {
        freeCashAmount = 0;
    }

    public static void closeApplication() {
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    public static Activity getActivityContext() {
        return activity;
    }

    public static boolean getIsAlertActive() {
        return alertActive;
    }

    public static boolean getIsFacebookActive() {
        return facebookActive;
    }

    public static boolean getIsGlLiveActive() {
        return glLiveActive;
    }

    public static boolean getIsIAPActive() {
        return iapActive;
    }

    public static boolean getIsIGPActive() {
        return igpActive;
    }

    public static boolean getIsWebBActive() {
        return webBActive;
    }

    public static boolean getIsWelcomeSActive() {
        return welcomeActive;
    }

    /**
     * Trims leading and trailing whitespace, so "  abc " gives "abc". keyboardText must already
     * have been set by onCreate.
     */
    public static String getKeyboardText() {
        return keyboardText.getText().toString().trim();
    }

    /**
     * Reports the music stream as a percentage, rounded down: 7 of a maximum of 15 gives 700 / 15 =
     * 46.
     */
    public static int getMasterVolume() {
        return 100 * audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Builds a client whose single-connection manager routes http on port 80 to the plain socket
     * factory and https on port 443 to a TlsSocketFactory built on an empty keystore of the
     * default type. Any exception during setup returns a default client instead.
     */
    public static HttpClient getNewHttpClient() {
        try {
            DefaultHttpClient client = new DefaultHttpClient();

            SchemeRegistry registry = new SchemeRegistry();

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream initializes an empty keystore; a KeyStore must be loaded
            // before it can be used.
            keyStore.load(null, "".toCharArray());

            SSLSocketFactory socketFactory = new TlsSocketFactory(keyStore);
            socketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", socketFactory, 443));

            // SingleClientConnManager manages one connection at a time, so each returned client
            // suits one request after another on one thread.
            SingleClientConnManager ccm = new SingleClientConnManager(client.getParams(), registry);

            // A second client is created so that the custom manager, together with the first
            // client's parameters, is the one actually used.
            return new DefaultHttpClient(ccm, client.getParams());
        } catch (Exception e) {
            return new DefaultHttpClient();
        }
    }

    /**
     * Rebuilt on every call from the current locale, the build fields and the device id. Only the
     * manufacturer and model pair is URL-encoded: maker M and model X 1 give M_X%201.
     */
    public static String getReviewURL() {
        return "http://ingameads.publisher.example/redir/?from=FSHM&op=ANMP&t=review&game=FSHM&ctg=GAME_REVIEW"
                + "&lg=" + Locale.getDefault().getLanguage()
                + "&ver=" + "1.0.3"
                + "&country=" + Locale.getDefault().getCountry()
                + "&d=" + Uri.encode(Build.MANUFACTURER + "_" + Build.MODEL)
                + "&f=" + Build.VERSION.RELEASE
                + "&udid=" + Device.getDeviceId()
                + "&ctg=GAME_REVIEW";
    }

    /**
     * Takes the stored response and empties the slot, so a second call returns "" until
     * sendNativeURLResponse stores another. The shared lock keeps a response from slipping in
     * between the check and the reset.
     */
    public static synchronized String getServerResponse() {
        String response = "";

        if (hasResponse) {
            hasResponse = false;
            response = serverResponse;
            serverResponse = "";
        }
        return response;
    }

    /**
     * Reads the flag without the lock, so getServerResponse may still return "" if another thread
     * takes the response first.
     */
    public static boolean hasServerResponse() {
        return hasResponse;
    }

    /**
     * Any exception, including the one from a null adServer before onCreate, is swallowed, so a
     * failed hide is silent.
     */
    public static void hideAds() {
        try {
            adServer.hideBanner();
        } catch (Exception e) {
        }
    }

    /**
     * Posting to the main looper lets this be called from any thread; a new Handler is made for
     * each call.
     */
    public static void hideKeyboard() {
        new Handler(Looper.getMainLooper()).post(new HideTextInputRunnable());
    }

    public static boolean isFreeCashAvailable() {

        return true;
    }

    public static int isKeyboardRequired() {
        return keyboardRequired ? 1 : 0;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static int isReturnkeyboard() {
        return returnKeyPressed ? 1 : 0;
    }

    public static native void nativeURLResponse(String jsonString);

    /**
     * Read and reset: each amount is reported once, so 50 is returned and the next call gives 0.
     */
    public static int retrieveFreeCashAmount() {
        int value = freeCashAmount;
        freeCashAmount = 0;
        return value;
    }

    /**
     * parseInt throws NumberFormatException for text such as "" or "abc", leaving the old amount
     * in place. Unity is notified only above zero: "25" sends FREECASH, while "0" or "-5" only
     * overwrites the stored amount.
     */
    public static void sendCashUpdToUnity(String fCash) {
        freeCashAmount = Integer.parseInt(fCash);

        if (freeCashAmount > 0) {
            UnityPlayer.UnitySendMessage("object_try", "JavaMessage", "FREECASH");
        }
    }

    /**
     * Stores only while the slot is empty; while an earlier response is still unread, later ones
     * are dropped, so the first one wins.
     */
    public static synchronized void sendNativeURLResponse(String strResponse) {
        if (!hasResponse) {
            hasResponse = true;
            serverResponse = strResponse;
        }
    }

    public static void setIsIAPActive(boolean value) {
        iapActive = value;
    }

    /**
     * Only mode 2 sets keyboardMode, and any other mode clears it; the four trailing arguments are
     * not read. The flags are set before the post, so isKeyboardRequired already reports 1 before
     * the field appears.
     */
    public static void setKeyboard(int mode, String prompt, int limit, int reserved1, int reserved2, int reserved3, int reserved4) {
        keyboardMode = mode == 2;
        keyboardPrompt = prompt;
        keyboardLimit = limit;
        keyboardRequired = true;
        returnKeyPressed = false;
        new Handler(Looper.getMainLooper()).post(new ShowTextInputRunnable());
    }

    public static void setMasterVolume(int volume) {
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Converts a percentage to the stream's scale, rounded down: 50% of a maximum of 15 gives
        // 750 / 100 = 7.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume * maxVolume / 100, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }

    /**
     * location is passed straight to AdServer.showBanner. As in hideAds, any failure, including a
     * null adServer, is swallowed.
     */
    public static void showAds(int location) {
        try {
            adServer.showBanner(location);
        } catch (Exception e) {
        }
    }

    public static void tapRequestAsync(String requestUrl) {
        tapAsync.tapRequestAsync(requestUrl);
    }

    public native void UnityOS_SendMessage();

    /**
     * Any finger lift while input is required ends the keyboard session as if return had been
     * pressed: isKeyboardRequired then reports 0 and isReturnkeyboard 1. The event is still passed
     * on to the super class.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
                if (keyboardRequired) {
                    keyboardRequired = false;
                    returnKeyPressed = true;
                    hideKeyboard();
                }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Left empty, so the default back handling never finishes the activity; onKeyUp reports the
     * back key to Unity instead.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Static, so the most recently created instance replaces any earlier one for every static
        // method.
        activity = this;
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        paused = false;

        adServer = new AdServer(this, 3);

        contentLayout = new RelativeLayout(this);

        contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        contentParams.addRule(RelativeLayout.CENTER_VERTICAL);
        contentParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // On a device matched by IsKindleFire, the banner goes into a 448 by 100 pixel strip at
        // the bottom centre with 30 pixels of bottom padding; on other devices it uses the
        // full-screen content layout.
        if (IsKindleFire()) {
            kindleLayout = new RelativeLayout(this);
            kindleParams = new RelativeLayout.LayoutParams(448, 100);
            kindleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            kindleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            kindleLayout.setPadding(0, 0, 0, 30);
            contentLayout.addView(kindleLayout, kindleParams);
            adServer.setParentLayout(kindleLayout);
        } else {
            adServer.setParentLayout(contentLayout);
        }

        // addContentView adds the layout on top of Unity's existing view rather than replacing it.
        addContentView(contentLayout, contentParams);

        // Counts creations, not resumes, despite the field's use elsewhere being unshown here.
        resumeCount++;

        if (IsKindleFire()) {
            FullScreenToggleHideBar();
        }

        // Inflated with a null root, so the textfield root's own layout parameters are dropped and
        // contentLayout's defaults apply when it is added.
        keyboardLayout = activity.getLayoutInflater().inflate(R.layout.textfield, null);
        contentLayout.addView(keyboardLayout);
        // Added hidden until setKeyboard asks for input.
        keyboardLayout.setVisibility(View.GONE);
        keyboardText = (EditText) keyboardLayout.findViewById(R.id.KeyboardEditText);
        keyboardText.setOnKeyListener(new GameKeyListener(this));
        keyboardText.setOnFocusChangeListener(new InputFocusListener(this));
        keyboardText.setOnEditorActionListener(new EditorDoneListener(this));

        // The keyboard's action key depends on the device: Go on matched devices, Done on every
        // other one.
        if (IsKindleFire()) {
            keyboardText.setImeOptions(EditorInfo.IME_ACTION_GO);
        } else {
            keyboardText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The super class handles every key first, and its result is then overridden: a long menu
     * press is reported as handled and the camera key as not handled. Volume keys and a long power
     * press only clear backPressEnabled and keep the super result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = super.onKeyDown(keyCode, event);
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                if (event.isLongPress()) {
                    result = true;
                    break;
                }
                break;
            case KeyEvent.KEYCODE_CAMERA:
                result = false;
                break;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
                this.backPressEnabled = false;
                break;
            case KeyEvent.KEYCODE_POWER:
                if (event.isLongPress()) {
                    this.backPressEnabled = false;
                }
                break;
        }
        return result;
    }

    /**
     * Back and menu releases are always consumed and sent to Unity as KEYCODE_BACK or
     * KEYCODE_MENU, with any send exception ignored. Every other key goes to the super class.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean result;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                try {
                    UnityPlayer.UnitySendMessage("object_try", "JavaMessage", backKeyName);
                } catch (Exception e) {

                }
                result = true;
                break;

            case KeyEvent.KEYCODE_MENU:
                try {
                    UnityPlayer.UnitySendMessage("object_try", "JavaMessage", menuKeyName);
                } catch (Exception e) {

                }
                result = true;
                break;

            default:
                result = super.onKeyUp(keyCode, event);
                break;
        }
        return result;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Hands each new intent to the push notification helper. Neither super nor setIntent is
        // called, so getIntent keeps returning the intent that created the activity.
        C2DMAndroidUtils.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        // Records the pause only; Unity is not messaged here, only on resume.
        super.onPause();
        if (!paused) {
            paused = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A resume counts only when the window has focus or when it is the first one. Then Unity
        // gets onResume, paused clears, the screen is kept on and facebookActive is cleared.
        if (this.windowFocused || firstResume) {
            firstResume = false;
            try {
                UnityPlayer.UnitySendMessage("object_try", "JavaMessage", resumeMessage);
            } catch (Exception e) {
            }

            paused = false;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (facebookActive) {
                facebookActive = false;
            }
        } else {
            // Otherwise super.onPause runs straight after super.onResume, so the activity's pause
            // handling runs again. When focus then arrives, onWindowFocusChanged calls onResume,
            // which now passes the check.
            super.onPause();
        }
    }

    @Override
    protected void onStart() {
        // The analytics session opens before super.onStart and closes before super.onStop.
        GLFlurry.onStartSession(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        GLFlurry.onEndSession(this);
        super.onStop();
    }

    @Override
    // Keeps the pause state in step with window focus, unless a volume or power key caused the focus change
    public void onWindowFocusChanged(boolean windowFocused) {
        this.windowFocused = windowFocused;
        // Gaining focus while paused calls onResume, which now sees windowFocused as true; losing
        // focus while running calls onPause, unless onKeyDown cleared backPressEnabled just
        // before.
        if (paused && this.windowFocused)
            this.onResume();

        else if (!paused && !this.windowFocused && this.backPressEnabled)
            this.onPause();

        // Reset after every focus change, so only the single change right after a volume key or a
        // long power press is skipped.
        this.backPressEnabled = true;
    }
}
