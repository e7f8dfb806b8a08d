package com.solsatra.android.ANMP.GloftFSHM;

/**
 * Adds the ad view into the banner layout. Run it on the UI thread.
 */
final class BannerAddViewTask implements Runnable {
    final AdServer.ShowBannerThread thread;

    BannerAddViewTask(AdServer.ShowBannerThread paramShowBannerThread) {
        thread = paramShowBannerThread;
    }

    @Override
    public final void run() {
        if (this.thread.adServer.adView.getParent() == null) // shown again: already in the banner
            this.thread.adServer.bannerLayout.addView(this.thread.adServer.adView);
    }
}
