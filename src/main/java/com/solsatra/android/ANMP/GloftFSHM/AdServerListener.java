/*
 * Implements the tapjoy br callback interface with three empty methods, so every callback it
 * receives does nothing; it only keeps an AdServer reference.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import com.tapjoy.br;

final class AdServerListener implements br {
    final AdServer adServer;

    AdServerListener(AdServer paramAdServer) {
        adServer = paramAdServer;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void a(int paramInt) {
    }

    @Override
    public final void b() {
    }
}
