// The start (not a test): plays the hosts' part. Android is Robolectric; Unity's bridge is played here, making the calls
// of the file named by -Dcalls by reflection on the main thread. See README.md for the file format and the output.
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.example.ads.PublisherAdServer;
import com.unity3d.player.UnityPlayer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdController;
import unnamed.GmsgHandler;

@RunWith(RobolectricTestRunner.class)
public class UnityHost {
	/**
	 * Robolectric's application; pkg tells this app's activities from others and prefixes the
	 * classes that call lines name.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private final String pkg = app.getPackageName();
	/**
	 * Controllers of activities launched and not yet seen finishing; android() polls them for
	 * started intents, finishing state and WebViews.
	 */
	private final List<ActivityController<? extends Activity>> alive = new ArrayList<>();
	private final Map<WebView, String> webViews = new LinkedHashMap<>(); // every WebView seen, with the last URL played
	private Toast toast; // the last toast shown

	@Test
	public void run() throws Exception {
		PublisherAdServer.start();
		// Set up before the first launch, so the launched activity already finds the Android id
		// and the browser.
		device();
		// Needs a launcher activity declared for pkg; without one this gives null and the next
		// line throws.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(pkg);
		launch(launch.getComponent().getClassName(), launch);
		settle();
		// Without -Dcalls only the launch is played before "done".
		String calls = System.getProperty("calls");
		if (calls != null)
			for (String line : Files.readAllLines(Paths.get(calls))) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#"))
					continue;
				// "wait 500" runs for 500 ms of real time in 10 ms steps; the sleeps let other
				// threads post to the main looper, and each step runs the looper and plays
				// Android's reaction.
				if (line.startsWith("wait ")) {
					System.out.println("> " + line);
					long end = System.currentTimeMillis() + Long.parseLong(line.substring(5).trim());
					while (System.currentTimeMillis() < end) {
						idle();
						Thread.sleep(10);
						android();
					}
				} else
					call(line);
				// Every line is followed by a settle, so its effects are played before the next
				// line.
				settle();
			}
		System.out.println("done");
	}

	// The device: an Android id, and a browser app of another package for http and https links.
	private void device() {
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		ShadowPackageManager pm = shadowOf(app.getPackageManager());
		ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
		pm.addActivityIfNotPresent(browser);
		IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
		links.addCategory(Intent.CATEGORY_DEFAULT);
		links.addCategory(Intent.CATEGORY_BROWSABLE);
		links.addDataScheme("http");
		links.addDataScheme("https");
		pm.addIntentFilterForActivity(browser, links);
	}

	// Unity's bridge: builds UnityGame or calls a public static method; the ad SDK: hands a web message to its handler.
	// What the call printed follows its "> " line.
	private void call(String line) {
		// Output from the called code goes into printed and is written after this summary line,
		// which keeps the output in call order.
		String out = "> " + line;
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			// The Activity constructor may be non-public, hence setAccessible;
			// UnityPlayer.currentActivity must be set by then.
			if (line.equals("new UnityGame")) {
				Constructor<?> k = Class.forName(pkg + ".UnityGame").getDeclaredConstructor(Activity.class);
				k.setAccessible(true);
				k.newInstance(UnityPlayer.currentActivity);
			} else if (line.startsWith("gmsg ")) {
				// "gmsg Foo|a=1|b" makes unnamed.Foo with its no-argument constructor and passes
				// {a=1, b=""}; a part without '=' maps to an empty string, and a second '=' stays
				// in the value.
				String[] parts = line.substring(5).split("\\|");
				GmsgHandler handler = (GmsgHandler) Class.forName("unnamed." + parts[0].trim()).getDeclaredConstructor().newInstance();
				HashMap<String, String> params = new HashMap<>();
				for (int i = 1; i < parts.length; i++) {
					String[] pair = parts[i].trim().split("=", 2);
					params.put(pair[0], pair.length > 1 ? pair[1] : "");
				}
				// A fresh AdController per message, so the reported timeout and closed values come
				// from this message alone.
				AdController controller = new AdController();
				handler.handle(controller, params, new WebView(UnityPlayer.currentActivity));
				out += " = timeout " + controller.applicationTimeout + ", closed " + controller.closed;
			} else {
				// Limit -1 keeps trailing empty parts, so "UnityGame.setName|" is a call with one
				// empty-string argument.
				String[] parts = line.split("\\|", -1);
				String name = parts[0].trim();
				// A name without a dot makes substring throw, which is reported as a failure of
				// this line.
				Method m = find(Class.forName(pkg + "." + name.substring(0, name.indexOf('.'))), name.substring(name.indexOf('.') + 1), parts.length - 1);
				Object[] args = new Object[parts.length - 1];
				for (int i = 0; i < args.length; i++)
					args[i] = convert(m.getParameterTypes()[i], parts[i + 1].trim());
				// A null receiver is enough, because find returns only static methods.
				Object result = m.invoke(null, args);
				if (m.getReturnType() != void.class)
					out += " = " + result;
			}
		} catch (InvocationTargetException e) {
			// Reports the called method's own exception, not the reflection wrapper.
			out += " ! " + e.getCause();
		} catch (Exception | LinkageError e) {
			// Parse errors, missing classes or methods, and linkage errors such as a missing
			// native library are reported on the line instead of ending the run.
			out += " ! " + e;
		} finally {
			// Restored in finally, so a failing call never leaves System.out pointing at the
			// buffer.
			System.setOut(console);
		}
		System.out.println(out);
		System.out.print(printed);
	}

	/**
	 * Looks through public methods, inherited ones included, by name, parameter count and static;
	 * parameter types are not compared, so among same-count overloads the first that getMethods
	 * returns wins.
	 */
	private static Method find(Class<?> cls, String name, int count) throws NoSuchMethodException {
		for (Method m : cls.getMethods())
			if (m.getName().equals(name) && m.getParameterCount() == count && Modifier.isStatic(m.getModifiers()))
				return m;
		throw new NoSuchMethodException(cls.getSimpleName() + "." + name + " with " + count + " parameters");
	}

	/**
	 * A boolean is true for "1" or "true" in any case, otherwise false; any other type, String
	 * included, gets the text as it is, and a failed parse throws into call's report.
	 */
	private static Object convert(Class<?> type, String s) {
		if (type == int.class) return Integer.parseInt(s);
		if (type == long.class) return Long.parseLong(s);
		if (type == float.class) return Float.parseFloat(s);
		if (type == double.class) return Double.parseDouble(s);
		if (type == boolean.class) return s.equals("1") || Boolean.parseBoolean(s);
		if (type == byte.class) return Byte.parseByte(s);
		return s;
	}

	/**
	 * Runs the tasks queued on the main looper that are due now.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Alternates idling and android() until a round changes nothing; the cap of 20 rounds stops a
	 * reaction that never ends, such as a page that keeps loading new URLs.
	 */
	private void settle() throws Exception {
		for (int round = 0; round < 20; round++) {
			idle();
			if (!android())
				break;
		}
	}

	// Android's part; true when something happened.
	private boolean android() throws Exception {
		// Intents are drained from the app and every live activity before any is started, because
		// starting one adds to alive while it is being iterated.
		List<Intent> started = new ArrayList<>();
		for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
			started.add(i);
		for (ActivityController<? extends Activity> c : alive)
			for (Intent i; (i = shadowOf(c.get()).getNextStartedActivity()) != null; )
				started.add(i);
		boolean acted = !started.isEmpty();
		for (Intent i : started)
			start(i);
		// A copy is iterated because finished controllers are removed inside the loop.
		for (ActivityController<? extends Activity> c : new ArrayList<>(alive))
			if (c.get().isFinishing()) {
				alive.remove(c);
				c.pause().stop().destroy();
				System.out.println("finish " + c.get().getClass().getSimpleName());
				acted = true;
			}
		// Compared by identity, so a new toast with the same text still counts.
		if (ShadowToast.getLatestToast() != toast) {
			toast = ShadowToast.getLatestToast();
			System.out.println("toast " + ShadowToast.getTextOfLatestToast());
			acted = true;
		}
		// Entries are never removed, so a WebView from a finished activity is still watched.
		for (ActivityController<? extends Activity> c : alive)
			collect(c.get().getWindow().getDecorView());
		for (WebView view : new ArrayList<>(webViews.keySet())) {
			String url = shadowOf(view).getLastLoadedUrl();
			// Only a URL that differs from the last one played counts; null means nothing has
			// loaded yet.
			if (url == null || url.equals(webViews.get(view)))
				continue;
			webViews.put(view, url);
			acted = true;
			System.out.println("load " + url);
			// The shadow WebView only records the URL, so the client's start and finish callbacks
			// are called here, and the looper then runs what they posted before the next WebView.
			WebViewClient client = shadowOf(view).getWebViewClient();
			if (client != null) {
				client.onPageStarted(view, url, null);
				client.onPageFinished(view, url);
			}
			idle();
		}
		return acted;
	}

	private void start(Intent intent) throws Exception {
		ComponentName to = intent.getComponent();
		// Explicit intents are named by simple class name, implicit ones by action and data
		// string; the TreeMap prints extras sorted by key.
		String name = to == null ? intent.getAction() + " " + intent.getDataString() : to.getClassName().substring(to.getClassName().lastIndexOf('.') + 1);
		Map<String, Object> extras = new TreeMap<>();
		Bundle bundle = intent.getExtras();
		if (bundle != null)
			for (String key : bundle.keySet())
				extras.put(key, bundle.get(key));
		System.out.println("start " + name + " " + extras);
		// Implicit intents and other packages, such as the browser, are only printed.
		if (to == null || !to.getPackageName().equals(pkg))
			return;
		ActivityInfo info;
		try {
			// A class not declared in the manifest throws NameNotFoundException and is only
			// printed.
			info = app.getPackageManager().getActivityInfo(to, 0);
		} catch (PackageManager.NameNotFoundException notDeclared) {
			return;
		}
		// A live singleTask activity gets the intent through onNewIntent between pause and resume;
		// any other launch mode starts a new instance.
		for (ActivityController<? extends Activity> c : alive)
			if (c.get().getClass().getName().equals(to.getClassName()) && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
				c.pause().newIntent(intent).resume();
				return;
			}
		launch(to.getClassName(), intent);
	}

	private void launch(String className, Intent intent) throws Exception {
		Class<? extends Activity> cls = Class.forName(className).asSubclass(Activity.class);
		// setup() runs create, start, resume and visible; the window focus change follows.
		alive.add(Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true));
	}

	/**
	 * Depth-first walk; putIfAbsent keeps the URL already recorded for a known WebView, and the
	 * null for a new one makes its first load count.
	 */
	private void collect(View view) {
		if (view instanceof WebView)
			webViews.putIfAbsent((WebView) view, null);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i));
	}
}
