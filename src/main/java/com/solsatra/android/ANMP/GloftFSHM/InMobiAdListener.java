package com.solsatra.android.ANMP.GloftFSHM;

final class InMobiAdListener implements com.inmobi.androidsdk.f {
	final AdServer server;

	InMobiAdListener(AdServer server) {
		this.server = server;
	}

	@Override
	public final void e() {
	}

	@Override
	public final void d() {
	}

	/**
	 * adReceived is written before the interrupt, so adThread reads the new value after waking.
	 * Interrupt errors are ignored.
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
	public final void c() {
	}
}
