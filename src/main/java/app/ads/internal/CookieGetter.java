/*
 * Callable that reads cookies from an Android WebView cookie manager for the value stored under
 * the cookie flag in the shared session store.
 */
package app.ads.internal;

import android.webkit.CookieManager;

import java.util.concurrent.Callable;

public final class CookieGetter implements Callable {
  public final CookieManager cookieManager;

  public CookieGetter(CookieManager cookieManager) {
    this.cookieManager = cookieManager;
  }

  @Override
  public Object call() {
    // A missing cookie manager yields an empty string instead of a lookup.
    if (cookieManager == null) {
      return "";
    }
    String sessionCookie =
        AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.cookieFlag);
    return cookieManager.getCookie(sessionCookie);
  }
}
