/*
 * Handles a message by its "action" entry: "pause" calls onError on the host and "resume" calls
 * onReady. Any other value, including a missing one, is ignored.
 */
package app.ads.internal;

import java.util.Map;

public final class PauseResumeHandler implements GmsgHandler {

  @Override
  public final void onGmsg(Object object, Map map) {
    WebViewHost obj = (WebViewHost) object;
    String string = (String) map.get("action");
    if ("pause".equals(string)) {
      obj.onError();
    } else if ("resume".equals(string)) {
      obj.onReady();
    }
  }
}
