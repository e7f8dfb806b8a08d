/*
 * Works statically through the context that game holds, so callers need no Context of their own.
 */
package com.solsatra.android.ANMP.GloftFSHM.PushNotification;

import android.app.NotificationManager;
import android.content.Context;

import com.solsatra.android.ANMP.GloftFSHM.game;

public final class LocalPushManager {

	/**
	 * Cancels every notification this app has shown. Does nothing before the game activity exists.
	 */
	public static void CancelAll() {
		if (game.getActivityContext() != null) {
			((NotificationManager) game.getActivityContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
		}
	}
}
