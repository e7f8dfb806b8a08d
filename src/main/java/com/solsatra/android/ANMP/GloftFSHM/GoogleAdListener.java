package com.solsatra.android.ANMP.GloftFSHM;

final class GoogleAdListener implements com.google.ads.b {
	final AdServer server;

	GoogleAdListener(AdServer server) {
		this.server = server;
	}

	/**
	 * Sets adReceived to true and then interrupts adThread. Any exception from the interrupt is
	 * ignored.
	 */
	@Override
	public final void b() {
		server.adReceived = true;
		try {
			server.adThread.interrupt();
		} catch (Exception localException) {
		}
	}

	@Override
	public final void a() {
		server.adReceived = false;
		try {
			server.adThread.interrupt();
		} catch (Exception localException) {
		}
	}

	@Override
	public final void e() {
	}

	@Override
	public final void d() {
	}

	@Override
	public final void c() {
	}
}
