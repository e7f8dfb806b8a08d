/*
 * Runs on the UI thread after FreeCashCheckTask's wait and reads the shared freeCashAvailable flag
 * once more. A set flag gets a positive toast; otherwise a negative toast is shown and the check
 * task's button is set to GONE, so it takes no layout space.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.view.View;
import android.widget.Toast;

final class FreeCashToastTask implements Runnable {
    final FreeCashCheckTask task;

    FreeCashToastTask(FreeCashCheckTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Shows the button only when cash arrived in time.
        if (this.task.activity.adServer.freeCashAvailable) {
            Toast.makeText(this.task.activity, "Free cash available.", Toast.LENGTH_SHORT).show();
            this.task.button.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(this.task.activity, "No free cash available.", Toast.LENGTH_SHORT).show();
            this.task.button.setVisibility(View.GONE);
        }
    }
}
