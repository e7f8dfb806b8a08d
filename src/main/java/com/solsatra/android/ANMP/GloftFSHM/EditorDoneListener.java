/*
 * Handles the soft keyboard's Done or Go action: input is marked as no longer required,
 * returnKeyPressed is cleared to show it ended without back, and the keyboard is hidden.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class EditorDoneListener implements android.widget.TextView.OnEditorActionListener {
	final game owner;

	EditorDoneListener(game owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
			game.keyboardRequired = false;
			game.returnKeyPressed = false;
			game.hideKeyboard();
		}
		// Returning false lets the view's default handling of the action run as well.
		return false;
	}
}
