/*
 * Copies every telephony call state change into the static GLiveMain.callState, where other code
 * can read it, before passing the change to the base listener.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.telephony.PhoneStateListener;

final class CallStateListener extends PhoneStateListener
{

    final GLiveMain activity;

    CallStateListener(GLiveMain main)
    {
        super();
        activity = main;
    }

    public final void onCallStateChanged(int state, String incomingNumber)
    {
        GLiveMain.callState = state;
        super.onCallStateChanged(state, incomingNumber);
    }
}
