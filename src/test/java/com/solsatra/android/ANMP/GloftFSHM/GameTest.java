/*
 * Tests the game activity under Robolectric: launch setup and the analytics session, key and focus
 * forwarding to Unity, the on-screen keyboard bridge, volume, full-screen flags, device ids,
 * notifications, stored credentials and push intents. Calls into Unity are observed as
 * UnitySendMessage lines captured by Host.printed. Host.idleUntil(() -> true) lets the UI changes
 * from setKeyboard and the full-screen calls land before the assertions.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import com.solsatra.android.ANMP.GloftFSHM.Flurry.GLFlurry;
import com.solsatra.android.ANMP.GloftFSHM.PushNotification.C2DMAndroidUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * Sends both down and up, so a handler acting on either event sees the key.
	 */
	private static void key(game activity, int code) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
	}

	@Test
	public void launchBuildsTheScreenOpensAnalyticsAndResumesUnity() {
		// The controller sits in a one-element array because a lambda may only capture effectively
		// final locals.
		final ActivityController<game>[] controller = new ActivityController[1];
		String printed = Host.printed(() -> controller[0] = Host.launch());
		assertTrue(printed.contains("UnitySendMessage object_try JavaMessage onResume"));
		assertTrue(GLFlurry.sessionOpen);
		assertSame(game.contentLayout, game.keyboardLayout.getParent());
		assertEquals(View.GONE, game.keyboardLayout.getVisibility());
		assertEquals(R.id.KeyboardEditText, game.keyboardText.getId());
		assertEquals(EditorInfo.IME_ACTION_DONE, game.keyboardText.getImeOptions());
		assertSame(game.contentLayout, game.adServer.parentLayout);
		// Pausing and stopping must close the analytics session that launch opened.
		controller[0].pause().stop();
		assertFalse(GLFlurry.sessionOpen);
	}

	@Test
	public void kindleGetsTheAdHolderAndGoKey() {
		// Set before launch so that creation sees this model. The 448 by 100 holder then becomes
		// the ad parent in place of contentLayout, and the keyboard action becomes Go.
		ShadowBuild.setModel("Kindle Fire");
		Host.launch();
		assertEquals(448, game.kindleLayout.getLayoutParams().width);
		assertEquals(100, game.kindleLayout.getLayoutParams().height);
		assertSame(game.kindleLayout, game.adServer.parentLayout);
		assertEquals(EditorInfo.IME_ACTION_GO, game.keyboardText.getImeOptions());
	}

	@Test
	public void backAndMenuGoToUnityAndFocusPausesUnlessAKeyCausedIt() {
		game activity = Host.launch().get();
		String printed = Host.printed(() -> {
			key(activity, KeyEvent.KEYCODE_BACK);
			key(activity, KeyEvent.KEYCODE_MENU);
		});
		assertTrue(printed.contains("UnitySendMessage object_try JavaMessage KEYCODE_BACK"));
		assertTrue(printed.contains("UnitySendMessage object_try JavaMessage KEYCODE_MENU"));
		// Back is passed only to Unity; the activity does not finish on it.
		assertFalse(activity.isFinishing());

		// Focus loss pauses the game, and regaining focus resumes it and tells Unity onResume.
		activity.onWindowFocusChanged(false);
		assertTrue(game.isPaused());
		printed = Host.printed(() -> activity.onWindowFocusChanged(true));
		assertFalse(game.isPaused());
		assertTrue(printed.contains("JavaMessage onResume"));

		// A volume key exempts only the next focus loss: that loss leaves the game running, but
		// the following one pauses it again.
		key(activity, KeyEvent.KEYCODE_VOLUME_DOWN);
		activity.onWindowFocusChanged(false);
		assertFalse(game.isPaused());
		activity.onWindowFocusChanged(true);
		activity.onWindowFocusChanged(false);
		assertTrue(game.isPaused());
	}

	@Test
	public void keyboardShowsLimitedPromptAndEndsOnDoneTouchOrBack() {
		game activity = Host.launch().get();
		// The third argument caps the length, so "Name" shows as "Nam" and later appends are cut
		// at 3. A first argument of 2, below, gives a password field.
		game.setKeyboard(0, "Name", 3, 0, 0, 0, 0);
		Host.idleUntil(() -> true);
		assertEquals(View.VISIBLE, game.keyboardLayout.getVisibility());
		assertEquals("Nam", game.getKeyboardText());
		assertEquals(1, game.isKeyboardRequired());
		assertFalse(game.keyboardText.getTransformationMethod() instanceof PasswordTransformationMethod);
		game.keyboardText.append("xyz");
		assertEquals("Nam", game.getKeyboardText());

		// Done ends input with a return flag of 0; the outside touch and Back cases below end it
		// with 1.
		game.keyboardText.onEditorAction(EditorInfo.IME_ACTION_DONE);
		Host.idleUntil(() -> true);
		assertEquals(0, game.isKeyboardRequired());
		assertEquals(0, game.isReturnkeyboard());
		assertEquals(View.GONE, game.keyboardLayout.getVisibility());

		game.setKeyboard(2, "", 8, 0, 0, 0, 0);
		Host.idleUntil(() -> true);
		assertTrue(game.keyboardText.getTransformationMethod() instanceof PasswordTransformationMethod);
		long now = SystemClock.uptimeMillis();
		// An ACTION_UP anywhere on the activity while the keyboard is up closes it.
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
		Host.idleUntil(() -> true);
		assertEquals(0, game.isKeyboardRequired());
		assertEquals(1, game.isReturnkeyboard());
		assertEquals(View.GONE, game.keyboardLayout.getVisibility());

		game.setKeyboard(0, "", 8, 0, 0, 0, 0);
		Host.idleUntil(() -> true);
		// Back inside the text field also ends input with a return flag of 1.
		game.keyboardText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(0, game.isKeyboardRequired());
		assertEquals(1, game.isReturnkeyboard());
	}

	@Test
	public void volumeIsAPercentOfTheMusicStream() {
		Host.launch();
		// 50 percent sets stream level 7, and reading level 7 back gives 46, so a set-then-get
		// round trip does not return the same percent.
		game.setMasterVolume(50);
		assertEquals(7, game.audioManager.getStreamVolume(3));
		assertEquals(46, game.getMasterVolume());
	}

	@Test
	public void fullScreenTogglesTheWindowFlags() {
		game activity = Host.launch().get();
		// Hide acts while fullScreenEnabled is true: it sets FLAG_FULLSCREEN, clears the
		// force-not-fullscreen flag and turns the flag off.
		game.fullScreenEnabled = true;
		game.FullScreenToggleHideBar();
		Host.idleUntil(() -> true);
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(0, flags & WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		assertFalse(game.fullScreenEnabled);
		// Hide followed by Show ends with the bar shown, the force flag set, the system-bar
		// background flag off and fullScreenEnabled true again.
		game.FullScreenToggleHideBar();
		game.FullScreenToggleShowBar();
		Host.idleUntil(() -> true);
		flags = activity.getWindow().getAttributes().flags;
		assertEquals(0, flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		assertEquals(0, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN) != 0);
		assertTrue(game.fullScreenEnabled);
	}

	@Test
	public void deviceIdsFallBackInOrderAndFeedTheReviewUrl() {
		game activity = Host.launch().get();
		ShadowBuild.setModel("LT15i");
		// With no telephony device id, the unique ID falls back to the MAC. Once a device id
		// exists, it takes precedence and appears as the udid in the review URL.
		assertEquals(UnityGame.getMac(), UnityGame.getUniqueID());
		assertEquals("LT15i", UnityGame.getDeviceName());
		assertTrue(UnityGame.hasICSTouchIssue());
		assertFalse(game.IsKindleFire());

		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("3569");
		assertEquals("3569", UnityGame.getIMEI());
		assertEquals("3569", UnityGame.getUniqueID());
		assertTrue(game.getReviewURL().contains("&udid=3569&"));
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
		assertEquals("a1b2", UnityGame.getAndroidID());
	}

	@Test
	public void cancelAllRemovesShownNotifications() {
		game activity = Host.launch().get();
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// A notification posted straight through the manager is removed as well, because
		// CancelAllLocalPN clears everything this app has shown.
		manager.notify(7, new Notification());
		assertEquals(1, shadowOf(manager).size());
		game.CancelAllLocalPN();
		assertEquals(0, shadowOf(manager).size());
	}

	@Test
	public void credentialsComeBackAndAreNotStoredInPlainText() {
		Host.launch();
		// The name is trimmed on save. The prefs must hold a username entry, yet no stored value
		// may contain the name or the password in clear.
		UnityGame.setUserInfo(" alice ", "s3cret");
		assertEquals("alice", UnityGame.getUser());
		assertEquals("s3cret", UnityGame.getPass());
		SharedPreferences prefs = game.activity.getSharedPreferences("GLPrefsFile", 0);
		assertNotNull(prefs.getString("username", null));
		assertFalse(prefs.getAll().toString().contains("alice"));
		assertFalse(prefs.getAll().toString().contains("s3cret"));
	}

	@Test
	public void aPushTapReachesThePushCode() {
		ActivityController<game> controller = Host.launch();
		// newIntent delivers the push extra to the running activity, which hands that very Intent
		// object on to C2DMAndroidUtils.
		Intent push = new Intent().putExtra("push", "hello");
		controller.newIntent(push);
		assertSame(push, C2DMAndroidUtils.lastIntent);
	}
}
