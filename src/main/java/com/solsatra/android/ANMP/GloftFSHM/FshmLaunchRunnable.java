package com.solsatra.android.ANMP.GloftFSHM;

/**
 * Carries a result code to loadSplashPage on whichever thread this Runnable is posted to.
 */
final class FshmLaunchRunnable implements Runnable {

	final SplashScreenActivity activity;
	final int code;

	FshmLaunchRunnable(final SplashScreenActivity splashActivity, final int resultCode) {
		this.activity = splashActivity;
		this.code = resultCode;
	}

	@Override
	public final void run() {
		// The code is fixed at construction; the page key passed is always "FSHM".
		activity.loadSplashPage(code, "FSHM");
	}
}
