package ads.internal.settings;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.telephony.TelephonyManager;
import app.ads.internal.TriState;
import android.webkit.WebView;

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

  /** Shows the ad's web view once it is ready (WebViewLoadTask, behind ConfigKeys.FLAG). */
  public static void show(WebViewHost webView) {
    webView.setVisible(true);
  }

  public ViewGroup.LayoutParams createLayoutParams() {
    return new ViewGroup.LayoutParams(-1, -1);
  }

  /** Whether no cookie manager can be had: from API 26, when no WebView provider is installed. */
  public static boolean isCookieManagerBlocked() {
    return Build.VERSION.SDK_INT >= 26 && WebView.getCurrentWebViewPackage() == null;
  }

  /** Before API 26 the system does not tell whether mobile data is on. */
  public TriState isMobileDataAllowed(Context context, TelephonyManager telephonyManager) {
    return TriState.ENUM_UNKNOWN;
  }

  /** The bitmap as a drawable, blurred by the radius (1 to 25 px) when blur is asked for. */
  public Drawable createDrawable(Context context, Bitmap bitmap, boolean blur, float radius) {
    if (!blur || radius <= 0f || radius > 25f) {
      return new BitmapDrawable(context.getResources(), bitmap);
    }
    Bitmap blurred = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    RenderScript script = RenderScript.create(context);
    try {
      ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
      Allocation in = Allocation.createFromBitmap(script, bitmap);
      Allocation out = Allocation.createFromBitmap(script, blurred);
      blurScript.setRadius(radius);
      blurScript.setInput(in);
      blurScript.forEach(out);
      out.copyTo(blurred);
    } finally {
      script.destroy();
    }
    return new BitmapDrawable(context.getResources(), blurred);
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
