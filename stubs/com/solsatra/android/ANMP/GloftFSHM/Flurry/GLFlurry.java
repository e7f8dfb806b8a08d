// Stand-in for the maker's analytics library: only keeps whether a session is open.
package com.solsatra.android.ANMP.GloftFSHM.Flurry;

import android.content.Context;

public final class GLFlurry {
	public static boolean sessionOpen;

	public static void onStartSession(Context context) {
		sessionOpen = true;
	}

	public static void onEndSession(Context context) {
		sessionOpen = false;
	}
}
