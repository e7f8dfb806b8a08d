/*
 * Holds one static Context handed in by the app and posts Runnables to the main looper.
 */
package com.solsatra.android.ANMP.GloftFSHM.GLUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Keeps the context the app last handed in and posts work to the main thread.
 */
public final class SUtils {
	/**
	 * null until setContext is called.
	 */
	private static Context context;

	public static void setContext(Context c) {
		context = c;
	}

	public static Context getContext() {
		return context;
	}

	public static void runOnUiThread(Runnable task) {
		// Always posts, even from the main thread, so the task runs later and never inline.
		new Handler(Looper.getMainLooper()).post(task);
	}
}
