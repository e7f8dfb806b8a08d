package com.solsatra.android.ANMP.GloftFSHM;

final class ShowSystemUiRunnable implements Runnable {
	@Override
	public final void run() {
		game.activity.getWindow().addFlags(-2147482624);
		game.activity.getWindow().clearFlags(2048);
		// HideSystemUiRunnable clears the added flags and sets this back to true.
		game.fullScreenEnabled = false;
	}
}
