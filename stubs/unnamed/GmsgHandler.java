// Stand-in for the ad SDK's web-message handler type.
package unnamed;

import android.webkit.WebView;

import java.util.HashMap;

public interface GmsgHandler {
	void handle(AdController adController, HashMap params, WebView webView);
}
