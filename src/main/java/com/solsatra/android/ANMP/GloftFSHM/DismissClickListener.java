/*
 * Click listener that forwards any click to dismiss on the activity's AdServer. The clicked view
 * is ignored, so every attached view behaves the same.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final AdServerActivity activity;

    DismissClickListener(AdServerActivity paramAdServerActivity) {
        activity = paramAdServerActivity;
    }


    @Override
    public final void onClick(View paramView) {
        this.activity.adServer.dismiss();
    }
}
