/*
 * Sets the controller's application timeout from the applicationTimeout message parameter, parsed
 * as a float; a missing parameter leaves the timeout untouched.
 */
package unnamed;

import android.webkit.WebView;

import java.util.HashMap;

public final class ApplicationTimeoutHandler
  implements GmsgHandler
{
  @Override
  public final void handle(AdController adController, HashMap params, WebView webView)
  {
    String str = (String)params.get("applicationTimeout");
    if (str != null)
    {
      try
      {
        // For example, "2.5" becomes 2500 ms; the long cast drops any part below a millisecond.
        float f = Float.parseFloat(str);
        // the timeout arrives in seconds and is set in milliseconds
        adController.setApplicationTimeout((long)(f * 1000.0F));
      }
      catch (NumberFormatException e)
      {
        // Unparseable text is logged and no timeout is set.
        com.google.ads.util.a.b("Trying to set applicationTimeout to invalid value: " + str, e);
      }
    }
  }
}
