/*
 * Opens the Tapjoy offers screen when action starts with "TAPOFFERS|" or "TAPVIDEO|"; both
 * prefixes open the same screen, and any other action is ignored.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import com.tapjoy.TapjoyConnect;

final class ShowOffersRunnable implements Runnable {
	final AdServerActivity host;
	final String action;

	ShowOffersRunnable(AdServerActivity host, String action) {
		this.host = host;
		this.action = action;
	}

	@Override
	public final void run() {
		if (action.startsWith("TAPOFFERS|") || action.startsWith("TAPVIDEO|")) {
			TapjoyConnect.getTapjoyConnectInstance();
			TapjoyConnect.showOffers();
		}
	}
}
