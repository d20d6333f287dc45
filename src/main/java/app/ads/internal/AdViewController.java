/*
 * Declares what a caller uses to drive an ad view: URL filtering, logging, refresh, event
 * emission, view attachment and teardown.
 */
package app.ads.internal;

import android.view.View;

import java.util.Map;

public interface AdViewController {

  String[] filterUrls(String[] urls);

  void log(String message);

  boolean isEnabled();

  void refresh();

  WebViewHolder getWebView();

  void emitEvent(String name, Map<String, String> params, int priority);

  void destroy();

  void attachView(View view);

}
