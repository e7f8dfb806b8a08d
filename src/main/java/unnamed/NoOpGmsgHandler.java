/*
 * Handles a message by doing nothing; all arguments are ignored.
 */
package unnamed;

import android.webkit.WebView;

import java.util.HashMap;

public final class NoOpGmsgHandler
  implements GmsgHandler
{
  @Override
  public final void handle(AdController adController, HashMap params, WebView webView)
  {
  }
}
