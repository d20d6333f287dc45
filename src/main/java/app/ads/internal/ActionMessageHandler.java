/*
 * Calls start, stop or cancel on the host's controller depending on which of those keys appears in
 * the message parameters.
 */
package app.ads.internal;

import java.util.Map;

public final class ActionMessageHandler implements GmsgHandler {
   @Override
   public final void onGmsg(Object target, Map params) {
      WebViewHost host = (WebViewHost)target;
      // Only one action runs per message. When several keys are present, start wins over stop, and
      // stop wins over cancel.
      if(params.keySet().contains("start")) {
         host.getController().start();
      } else if(params.keySet().contains("stop")) {
         host.getController().stop();
      } else if(params.keySet().contains("cancel")) {
         host.getController().cancel();
      }

   }
}
