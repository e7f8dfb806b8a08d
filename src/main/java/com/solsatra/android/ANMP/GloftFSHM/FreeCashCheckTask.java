/*
 * Spins on the AdServer's freeCashAvailable flag until it is set or more than ten seconds have
 * passed, then posts FreeCashToastTask to the UI thread.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.widget.Button;

final class FreeCashCheckTask implements Runnable {
    final AdServerActivity activity;
    final Button button;

    FreeCashCheckTask(AdServerActivity paramAdServerActivity, Button paramButton) {
        activity = paramAdServerActivity;
        button = paramButton;
    }

    @Override
    public final void run() {
        long start = System.currentTimeMillis();
        // Wait up to ten seconds for free cash to become available
        while ((!this.activity.adServer.freeCashAvailable) && (System.currentTimeMillis() - start <= 10000L))
            ;
        // The toast and the button change are UI work, so they are posted. The toast task reads
        // the flag again instead of being handed a result.
        this.activity.runOnUiThread(new FreeCashToastTask(this));
    }
}
