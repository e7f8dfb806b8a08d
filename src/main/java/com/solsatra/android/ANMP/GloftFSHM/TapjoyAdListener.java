package com.solsatra.android.ANMP.GloftFSHM;

import android.view.View;

final class TapjoyAdListener implements com.tapjoy.bc {
	final AdServer server;

	TapjoyAdListener(AdServer server) {
		this.server = server;
	}

	@Override
	public final void a() {
		server.adReceived = false;
		try {
			server.adThread.interrupt();
		} catch (Exception localException) {
		}
	}

	/**
	 * adView and adReceived are both set before the interrupt, so adThread sees them together.
	 */
	@Override
	public final void a(View paramView) {
		server.adReceived = true;
		server.adView = paramView;
		try {
			server.adThread.interrupt();
		} catch (Exception localException) {
		}
	}
}
