// Stand-in for the maker's in-app billing library: sells nothing, so every player stays unpaid.
package com.solsatra.android.ANMP.GloftFSHM.iab;

import android.app.Activity;

public final class InAppBilling {
	public static void init(Activity activity) {
	}
}
