/*
 * Takes the "cookie" entry from an event map and sets it through the context's CookieManager. The
 * cookie is set for the URL stored under ConfigKeys.COOKIE_KEY in the session store.
 */
package app.ads.internal;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import ads.signals.SignalsModule;

import java.util.Map;

public final class CookieSetter implements MapListener {

  public final Context context;

  @Override
  public final void onEvent(Map<String, String> map) {
    String cookies = map.get("cookie");

    // A missing or empty value ends the call here.
    if (TextUtils.isEmpty(cookies)) {
      return;
    }

    final CookieManager cookieManager =
        SignalsModule.instance.deviceSignals.getCookieManager(context);
    // Without a CookieManager the cookie is dropped.
    if (cookieManager == null) {
      return;
    }
    cookieManager.setCookie(
        AdsGlobals.INSTANCE.sessionStore
            .get(ConfigKeys.COOKIE_KEY), cookies);
  }

  public CookieSetter(Context context) {
    this.context = context;
  }

}
