package com.solsatra.android.ANMP.GloftFSHM;

import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard first and then the text-entry layout. Runs on the UI thread.
 */
final class HideTextInputRunnable implements Runnable {
	@Override
	public final void run() {
		((InputMethodManager) game.activity.getSystemService("input_method"))
				.hideSoftInputFromWindow(game.keyboardLayout.getWindowToken(), 0);
		game.keyboardLayout.setVisibility(8);
	}
}
