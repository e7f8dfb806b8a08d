/*
 * Passes each click to the activity's onButtonClick with the clicked view's id, and the activity
 * picks the action.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.view.View;

final class MenuClickListener
    implements android.view.View.OnClickListener
{

    final GLiveMain activity;

    MenuClickListener(GLiveMain main)
    {
        super();
        activity = main;
    }

    public final void onClick(View v)
    {
        activity.onButtonClick(v.getId());
    }
}
