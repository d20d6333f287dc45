/*
 * Initializes the global ads bootstrap with the given context; any Exception is logged with code
 * 2019 instead of escaping the thread.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextInitTask implements Runnable {

  public final Context context;

  public ContextInitTask(Context context) {
    this.context = context;
  }

  @Override
  public final void run() {
    try {
      AdsBootstrap.instance.initialize(context);
    } catch (Exception ex) {
      AdsBootstrap.errorLog.logError(2019, -1L, ex);
    }
  }
}
