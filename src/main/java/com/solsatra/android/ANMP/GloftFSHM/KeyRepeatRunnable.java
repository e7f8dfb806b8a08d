package com.solsatra.android.ANMP.GloftFSHM;

import android.app.Instrumentation;
import android.view.KeyEvent;

/**
 * sendKeyDownUpSync blocks until the key is handled, so this never runs on the UI thread.
 */
final class KeyRepeatRunnable implements Runnable {
	final GameKeyListener owner;

	KeyRepeatRunnable(GameKeyListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		// Sends the menu key again once the keyboard is gone
		new Instrumentation().sendKeyDownUpSync(KeyEvent.KEYCODE_MENU);
	}

}
