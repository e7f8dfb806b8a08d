/*
 * Clears the window's fullscreen and system-bar-background flags, adds force-not-fullscreen, then
 * sets game.fullScreenEnabled to true; ShowSystemUiRunnable reverses each of these steps.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.view.WindowManager;

final class HideSystemUiRunnable implements Runnable {
	@Override
	public final void run() {
		game.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		game.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		game.fullScreenEnabled = true;
	}
}
