/*
 * When called, applies fixed settings to a WebView from a context: an app cache under the cache
 * directory, a database path, DOM storage, built-in zoom with the on-screen controls hidden, and
 * no content access; it always returns true.
 */
package ads.internal.settings;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

/**
 * Applies cache, storage and zoom settings to a WebView's settings.
 */
public final class WebSettingsConfigurator implements Callable<Boolean> {

  public final Context context;
  public final WebSettings settings;

  public WebSettingsConfigurator(Context context, WebSettings webSettings) {
    this.context = context;
    this.settings = webSettings;
  }

  @Override
  public final Boolean call() {
    final Context context = this.context;
    final WebSettings settings = this.settings;

    // Without a cache directory there is no path to give, so the app cache settings are left
    // untouched.
    if (context.getCacheDir() != null) {
      settings.setAppCachePath(context.getCacheDir().getAbsolutePath());
      settings.setAppCacheMaxSize(0);
      settings.setAppCacheEnabled(true);
    }

    settings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
    settings.setDatabaseEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setDisplayZoomControls(false);
    settings.setBuiltInZoomControls(true);
    settings.setSupportZoom(true);
    settings.setAllowContentAccess(false);
    return true;
  }

}
