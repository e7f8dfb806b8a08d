/*
 * Handles hardware keys only while game.keyboardText exists. Back, menu and search end input with
 * returnKeyPressed set to true, and enter ends it with false. Each of these hides the keyboard,
 * and menu also starts a thread that sends the menu key again.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.view.KeyEvent;
import android.view.View;

final class GameKeyListener implements View.OnKeyListener {
	final game owner;

	GameKeyListener(game owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		switch (keyCode) {
		// back, menu and search close the keyboard
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_MENU:
		case KeyEvent.KEYCODE_SEARCH:
			if (game.keyboardText != null) {
				game.returnKeyPressed = true;
				game.keyboardRequired = false;
				game.hideKeyboard();
				if (keyCode == KeyEvent.KEYCODE_MENU) {
					// Runs on its own thread because sendKeyDownUpSync blocks until the key is
					// delivered and cannot be called from the main thread.
					new Thread(new KeyRepeatRunnable(this)).start();
				}
			}
			break;

		case KeyEvent.KEYCODE_ENTER:
			if (game.keyboardText != null) {
				game.returnKeyPressed = false;
				game.keyboardRequired = false;
				game.hideKeyboard();
			}
			break;
		}
		// Returning false leaves every key, handled here or not, to the view's default handling
		// too.
		return false;
	}
}
