package com.solsatra.android.ANMP.GloftFSHM;

/**
 * Loads the server's current ad content into the ad view. Run it on the UI thread.
 */
final class BannerAddViewTask implements Runnable {
    final AdServer.ShowBannerThread thread;

    BannerAddViewTask(AdServer.ShowBannerThread paramShowBannerThread) {
        thread = paramShowBannerThread;
    }

    @Override
    public final void run() {
        this.thread.adServer.adView.setContent(this.thread.adServer.adContent);
    }
}
