/*
 * Click listener that asks the activity's AdServer to reload whatever ad the activity's currentAd
 * field holds at the moment of the click.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    final AdServerActivity activity;

    ReloadClickListener(AdServerActivity paramAdServerActivity) {
        activity = paramAdServerActivity;
    }

    @Override
    public final void onClick(View paramView) {
        this.activity.adServer.reload(this.activity.currentAd);
    }
}
