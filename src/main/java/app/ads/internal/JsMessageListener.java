package app.ads.internal;

import java.util.Map;

/** Forwards event data through the bridge as a "sendMessageToNativeJs" event. */
public final class JsMessageListener implements GmsgHandler {
  public final Bridge field;

  @Override
  public final void onGmsg(Object object, Map map) {
    Bridge bridge = this.field;
    // Throws ClassCastException before anything is emitted if object is not a WebViewHost.
    WebViewHost sdkJsWebView = (WebViewHost) object;
    // Passes the map through unchanged.
    bridge.eventBridge.postEvent("sendMessageToNativeJs", map);
  }

  public JsMessageListener(Bridge field) {
    this.field = field;
  }
}
