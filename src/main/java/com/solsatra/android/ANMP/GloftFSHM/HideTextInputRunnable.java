/*
 * Hides the soft keyboard attached to game.keyboardLayout's window, then sets that layout to GONE
 * so it is hidden and takes no layout space.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class HideTextInputRunnable implements Runnable {
	@Override
	public final void run() {
		((InputMethodManager) game.activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(game.keyboardLayout.getWindowToken(), 0);
		game.keyboardLayout.setVisibility(View.GONE);
	}
}
