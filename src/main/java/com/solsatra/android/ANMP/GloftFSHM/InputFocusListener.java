/*
 * When the view gains focus, marks keyboard input as required, clears returnKeyPressed and asks
 * the input method to show the soft keyboard for that view; losing focus does nothing.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class InputFocusListener implements android.view.View.OnFocusChangeListener {
	final game owner;

	InputFocusListener(game owner) {
		this.owner = owner;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			game.keyboardRequired = true;
			game.returnKeyPressed = false;
			InputMethodManager mgr = (InputMethodManager) game.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			mgr.showSoftInput(v, 0);
		}
	}
}
