// Stand-in for the maker's tracking library: accepts its calls and sends nothing.
package com.solsatra.android.ANMP.GloftFSHM.Track;

import android.telephony.TelephonyManager;

public final class Tracking {
	public static void init(TelephonyManager telephonyManager) {
	}

	public static void onLaunchGame(int launchType) {
	}
}
