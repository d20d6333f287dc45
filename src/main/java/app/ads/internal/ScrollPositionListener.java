/*
 * On each ad event, passes the left and top of the event's rectangle to the host's web view client
 * as the new viewport position, with false as the third argument every time.
 */
package app.ads.internal;

import android.graphics.Rect;

public final class ScrollPositionListener implements Cancellable
{
  public final WebViewHost host;

 
  public ScrollPositionListener(WebViewHost host)
  {
    this.host = host;
  }
  
  
  @Override
  public final void onEvent(AdInfo info)
  {
    AdWebViewClientListener listener = host.getClient();
    Rect bounds = info.rect;
    listener.updateViewport(bounds.left, bounds.top, false);
  }
}
