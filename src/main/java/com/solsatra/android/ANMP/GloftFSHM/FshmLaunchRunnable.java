package com.solsatra.android.ANMP.GloftFSHM;

/**
 * Carries the language index to loadSplashPage on whichever thread this Runnable is posted to.
 */
final class FshmLaunchRunnable implements Runnable {

	final SplashScreenActivity activity;
	final int language;

	FshmLaunchRunnable(final SplashScreenActivity splashActivity, final int language) {
		this.activity = splashActivity;
		this.language = language;
	}

	@Override
	public final void run() {
		// The language is fixed at construction; the page key passed is always "FSHM".
		activity.loadSplashPage(language, "FSHM");
	}
}
