package com.solsatra.android.ANMP.GloftFSHM;

import android.view.View;

/**
 * Shows the logo view. Run it on the UI thread.
 */
final class LogoVisibleTask implements Runnable {
    final AdServer.ShowBannerThread thread;

    LogoVisibleTask(AdServer.ShowBannerThread paramShowBannerThread) {
        thread = paramShowBannerThread;
    }

    @Override
    public final void run() {
        this.thread.adServer.logoView.setVisibility(View.VISIBLE);
    }
}
