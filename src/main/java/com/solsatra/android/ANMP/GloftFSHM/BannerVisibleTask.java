package com.solsatra.android.ANMP.GloftFSHM;

/**
 * Shows the banner view (0 is View.VISIBLE). Run it on the UI thread.
 */
final class BannerVisibleTask implements Runnable {
    final AdServer.ShowBannerThread thread;

    BannerVisibleTask(AdServer.ShowBannerThread paramShowBannerThread) {
        thread = paramShowBannerThread;
    }

    @Override
    public final void run() {
        this.thread.adServer.bannerView.setVisibility(0);
    }
}
