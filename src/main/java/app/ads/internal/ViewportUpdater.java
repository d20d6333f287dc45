/*
 * Event handler that passes the left and top of the event's rect, with false, to the host client's
 * updateViewport.
 */
package app.ads.internal;

import android.graphics.Rect;

public final class ViewportUpdater implements Cancellable {
  public final WebViewHost owner;

  public ViewportUpdater(WebViewHost webViewHost) {
    this.owner = webViewHost;
  }

  @Override
  public final void onEvent(AdInfo adInfo) {
    AdWebViewClientListener client = this.owner.getClient();
    Rect rect = adInfo.rect;
    client.updateViewport(rect.left, rect.top, false);
  }
}
