/*
 * Click listener that reports the ad held in the activity's currentAd field to the AdServer,
 * reading that field at the moment of the click.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.view.View;

final class ReportClickListener implements View.OnClickListener {
    final AdServerActivity activity;

    ReportClickListener(AdServerActivity paramAdServerActivity) {
        activity = paramAdServerActivity;
    }

    @Override
    public final void onClick(View paramView) {
        this.activity.adServer.report(this.activity.currentAd);
    }
}
