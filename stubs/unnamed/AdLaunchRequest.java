// Stand-in for the ad SDK's launch request: what to open, with the message's parameters.
package unnamed;

import java.util.HashMap;

public final class AdLaunchRequest {
	public final String type;
	public final HashMap params;

	public AdLaunchRequest(String type, HashMap params) {
		this.type = type;
		this.params = params;
	}
}
