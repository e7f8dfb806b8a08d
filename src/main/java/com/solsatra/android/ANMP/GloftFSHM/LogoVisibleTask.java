package com.solsatra.android.ANMP.GloftFSHM;

/**
 * Shows the logo view (0 is View.VISIBLE). Run it on the UI thread.
 */
final class LogoVisibleTask implements Runnable {
    final AdServer.ShowBannerThread thread;

    LogoVisibleTask(AdServer.ShowBannerThread paramShowBannerThread) {
        thread = paramShowBannerThread;
    }

    @Override
    public final void run() {
        this.thread.adServer.logoView.setVisibility(0);
    }
}
