package com.solsatra.android.ANMP.GloftFSHM;

final class HideSystemUiRunnable implements Runnable {
	@Override
	public final void run() {
		game.activity.getWindow().clearFlags(-2147482624);
		game.activity.getWindow().addFlags(2048);
		// ShowSystemUiRunnable reverses the flag change and sets this to false.
		game.fullScreenEnabled = true;
	}
}
