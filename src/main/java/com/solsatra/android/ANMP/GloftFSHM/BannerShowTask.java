package com.solsatra.android.ANMP.GloftFSHM;

/**
 * Shows the ad view (0 is View.VISIBLE). Run it on the UI thread.
 */
final class BannerShowTask implements Runnable {
    final AdServer.ShowBannerThread thread;

    BannerShowTask(AdServer.ShowBannerThread paramShowBannerThread) {
        thread = paramShowBannerThread;
    }

    @Override
    public final void run() {
        this.thread.adServer.adView.setVisibility(0);
    }
}
