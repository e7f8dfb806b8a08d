/*
 * Launches an ad activity for an open message, with a webapp request when parameter a is webapp
 * and an intent request for any other value.
 */
package unnamed;

import android.webkit.WebView;

import com.google.ads.AdActivity;

import java.util.HashMap;

public final class OpenGmsgHandler
  implements GmsgHandler
{
  @Override
  public final void handle(AdController adController, HashMap params, WebView webView)
  {
    String str = (String)params.get("a");
    // Without an action, only a message is logged and nothing is launched.
    if (str == null)
      com.google.ads.util.a.a("Could not get the action parameter for open GMSG.");
    else if (str.equals("webapp"))
      AdActivity.launchAdActivity(adController, new AdLaunchRequest("webapp", params));
    else
      AdActivity.launchAdActivity(adController, new AdLaunchRequest("intent", params));
  }
}
