// Stand-in for the maker's push library: keeps the activity it is given and the last intent handed on.
package com.solsatra.android.ANMP.GloftFSHM.PushNotification;

import android.app.Activity;
import android.content.Intent;

public final class C2DMAndroidUtils {
	public static Activity activity;
	public static Intent lastIntent;

	public static void Init(Activity a) {
		activity = a;
	}

	public static void SetOfflineDeviceCredential() {
	}

	public static void onNewIntent(Intent intent) {
		lastIntent = intent;
	}
}
