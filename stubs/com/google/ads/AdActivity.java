// Stand-in for the Google ad SDK's ad activity: prints the launch it is asked for.
package com.google.ads;

import unnamed.AdController;
import unnamed.AdLaunchRequest;

public final class AdActivity {
	public static void launchAdActivity(AdController controller, AdLaunchRequest request) {
		System.out.println("launchAdActivity " + request.type);
	}
}
