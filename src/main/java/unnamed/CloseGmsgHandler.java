/*
 * Closes the ad controller when a close message arrives; the parameters and the view are ignored.
 */
package unnamed;

import android.webkit.WebView;

import java.util.HashMap;

public final class CloseGmsgHandler
  implements GmsgHandler
{
  @Override
  public final void handle(AdController adController, HashMap params, WebView webView)
  {
    adController.close();
  }
}
