/*
 * Runnable that attaches the AdServer's banner layout to the banner thread's parent layout, using
 * the AdServer's banner parameters. Any exception from addView, such as one thrown when the layout
 * already has a parent, is swallowed.
 */
package com.solsatra.android.ANMP.GloftFSHM;

final class BannerAddTask implements Runnable {
    final AdServer.ShowBannerThread thread;

    BannerAddTask(AdServer.ShowBannerThread paramShowBannerThread) {
        thread = paramShowBannerThread;
    }

    @Override
    public final void run() {
        try {
            this.thread.parentLayout.addView(this.thread.adServer.bannerLayout, this.thread.adServer.bannerParams);
        } catch (Exception localException) {
        }
    }
}
