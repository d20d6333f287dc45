package ads.internal.settings;

import app.ads.internal.AppSettings;
import android.content.Context;
import android.webkit.WebView;

/**
 * Reads the WebView user agent into the owner and wakes threads waiting on its lock.
 */
public final class DownloadStateFactory implements Runnable {

  /**
   * Owner of the user agent and its lock.
   */
  public final AppSettings owner;

  /**
   * A context.
   */
  public final Context context;

  public DownloadStateFactory(AppSettings owner, Context context) {
    this.owner = owner;
    this.context = context;
  }

  @Override
  public final void run() {
    // The user agent is set under the same lock that waiters use, so they see the new value once
    // woken.
    synchronized (owner.lock) {
      String userAgent;
      try {
        userAgent = new WebView(context).getSettings().getUserAgentString();
      } catch (Throwable t) {
        // Fall back to the default user agent if no WebView can be created.
        userAgent = AppSettings.getDefaultUserAgent();
      }
      owner.userAgent = userAgent;
      // Reached on both the WebView and fallback paths, so waiters are always woken.
      owner.lock.notifyAll();
    }
  }

}
