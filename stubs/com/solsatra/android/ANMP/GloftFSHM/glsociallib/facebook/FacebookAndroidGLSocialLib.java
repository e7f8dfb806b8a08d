// Stand-in for the maker's Facebook library: built by UnityGame, signs in to nothing.
package com.solsatra.android.ANMP.GloftFSHM.glsociallib.facebook;

import android.app.Activity;
import android.content.Context;

public final class FacebookAndroidGLSocialLib {
	public FacebookAndroidGLSocialLib(Activity activity, Context context) {
	}
}
