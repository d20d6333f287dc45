package ads.internal.settings;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import app.ads.internal.AdListener4;
import app.ads.internal.AdWebViewClient;
import app.ads.internal.WebViewHost;

import java.io.InputStream;
import java.util.Map;

/**
 * The API-level helper at the root of Api18Compat, Api19Compat, LegacyWebViewFactory,
 * SplitScreenCheck, MobileDataChecker and CutoutModeHelper; SignalsModule keeps the one that fits
 * the device's API level. These are the forms for the oldest API levels.
 */
public class OverlayImageFactory {
  public long getAvailableDiskKb() {
    return -1L;
  }

  public int getCompatVersion() {
    return 0;
  }

  public boolean isViewAttached(View view) {
    return view.getWindowToken() != null;
  }

  public ViewGroup.LayoutParams createLayoutParams() {
    return new ViewGroup.LayoutParams(-1, -1);
  }

  public CookieManager getCookieManager(Context context) {
    return null;
  }

  public AdWebViewClient createWebViewClient(WebViewHost webViewHost, AdListener4 listener, boolean z) {
    return new AdWebViewClient(webViewHost, listener, z);
  }

  /** 0 lets a dialog use its context's default theme. */
  public int getDialogTheme() {
    return 0;
  }

  public WebResourceResponse buildWebResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> headers, InputStream data) {
    return new WebResourceResponse(mimeType, encoding, data);
  }

  public int isAirplaneModeOn(ContentResolver resolver) {
    return Settings.Global.getInt(resolver, Settings.Global.AIRPLANE_MODE_ON, 0);
  }

  public int isAutoTimeEnabled(ContentResolver resolver) {
    return Settings.Global.getInt(resolver, Settings.Global.AUTO_TIME, 0);
  }
}
