/*
 * Helpers shared by the Robolectric tests. launch builds the game activity through its full
 * start-up, gives it window focus and then constructs UnityGame on it by reflection. printed swaps
 * System.out for an in-memory buffer around one action. idleUntil repeatedly drains the main
 * looper, so results that background threads post back to the main thread get delivered. Tests
 * call launch before using the static entry points of game and UnityGame, and use idleUntil to
 * wait for those posted results.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the tests need of the hosts: Android starting the game, and what the game printed to Unity. */
final class Host {

	/** Launches the game as Android does on a fresh process start; Unity then builds UnityGame. */
	static ActivityController<game> launch() {
		// firstResume is static, so it is set back to true before each launch; otherwise a value
		// left by an earlier test in the same process would carry over.
		game.firstResume = true;
		ActivityController<game> controller = Robolectric.buildActivity(game.class).setup();
		// setup runs create, start and resume, but window focus is a separate event in
		// Robolectric, so it is delivered by hand afterwards.
		controller.windowFocusChanged(true);
		try {
			Constructor<UnityGame> constructor = UnityGame.class.getDeclaredConstructor(Activity.class);
			// setAccessible lets the call reach the Activity constructor even if it is not public;
			// any reflection failure is rethrown below as an AssertionError, failing the test.
			constructor.setAccessible(true);
			constructor.newInstance(controller.get());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		return controller;
	}

	/** Runs the action and returns what it printed (UnitySendMessage lines among them). */
	static String printed(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush is on so every println reaches the buffer at once; the finally block restores
		// the real stream even when the action throws.
		System.setOut(new PrintStream(bytes, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		// toString decodes the captured bytes with the platform default charset.
		return bytes.toString();
	}

	/** Runs the main looper until the condition holds, for at most five seconds. */
	static boolean idleUntil(BooleanSupplier condition) {
		long deadline = System.currentTimeMillis() + 5000;
		while (true) {
			// idle runs every task already due on the main looper, including tasks posted by other
			// threads since the last pass; the condition is checked only after that.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return true;
			if (System.currentTimeMillis() > deadline)
				return false;
			try {
				// The 10 ms pause lets background threads make progress between passes; an
				// interrupt gives false, just as a timeout does.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return false;
			}
		}
	}
}
