package com.solsatra.android.ANMP.GloftFSHM;

import android.view.View;

/**
 * Shows the ad view. Run it on the UI thread.
 */
final class BannerShowTask implements Runnable {
    final AdServer.ShowBannerThread thread;

    BannerShowTask(AdServer.ShowBannerThread paramShowBannerThread) {
        thread = paramShowBannerThread;
    }

    @Override
    public final void run() {
        this.thread.adServer.adView.setVisibility(View.VISIBLE);
    }
}
