package com.solsatra.android.ANMP.GloftFSHM;

import android.view.View;

/**
 * Shows the banner view. Run it on the UI thread.
 */
final class BannerVisibleTask implements Runnable {
    final AdServer.ShowBannerThread thread;

    BannerVisibleTask(AdServer.ShowBannerThread paramShowBannerThread) {
        thread = paramShowBannerThread;
    }

    @Override
    public final void run() {
        this.thread.adServer.bannerView.setVisibility(View.VISIBLE);
    }
}
