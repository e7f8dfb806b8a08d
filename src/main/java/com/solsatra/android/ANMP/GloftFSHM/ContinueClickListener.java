/*
 * Click listener that forwards any click to continueGame on the AdServer held by the activity it
 * was built with. The clicked view itself is ignored.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.view.View;

final class ContinueClickListener implements View.OnClickListener {
    final AdServerActivity activity;

    ContinueClickListener(AdServerActivity paramAdServerActivity) {
        activity = paramAdServerActivity;
    }

    @Override
    public final void onClick(View paramView) {
        this.activity.adServer.continueGame();
    }
}
