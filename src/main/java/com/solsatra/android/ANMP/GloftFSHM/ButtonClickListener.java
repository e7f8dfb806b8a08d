/*
 * Forwards each click to the activity's onButtonClick with the clicked view's id, leaving the
 * activity to decide what each button does.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.view.View;

final class ButtonClickListener
    implements android.view.View.OnClickListener
{

    final GLiveMain activity;

    ButtonClickListener(GLiveMain main)
    {
        super();
        activity = main;
    }

    public final void onClick(View v)
    {
        activity.onButtonClick(v.getId());
    }
}
