/*
 * Starts a fresh thread per call, so the caller never waits on UnityGame.getHttpResponse and
 * nothing observes its outcome.
 */
package com.solsatra.android.ANMP.GloftFSHM;

/**
 * Fire-and-forget GET: the request runs on its own thread and its answer is dropped.
 */
public final class tapAsync {

	public static void tapRequestAsync(final String url) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				UnityGame.getHttpResponse(url);
			}
		}).start();
	}
}
