/*
 * Supplies API 21 forms of web-view helpers: a guarded CookieManager lookup, an intercepting
 * web-view client, the Material alert dialog theme and the full-form WebResourceResponse
 * constructor.
 */
package ads.internal.settings;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import app.ads.internal.AdListener4;
import app.ads.internal.AdWebViewClient;
import app.ads.internal.AppComponents;
import app.ads.internal.ErrorReporter2;
import app.ads.internal.InterceptingWebViewClient;
import app.ads.internal.WebViewHost;

import ads.signals.SignalsModule;

import app.ads.util.Preconditions;

import java.io.InputStream;
import java.util.Map;

@TargetApi(21)
public class LegacyWebViewFactory extends Api19Compat {
    @Override
    public final CookieManager getCookieManager(Context context) {
        // Returns null without touching CookieManager when OverlayImageFactory reports it blocked.
        // Callers must handle a null manager.
        if (OverlayImageFactory.isCookieManagerBlocked()) {
            return null;
        }
        try {
            return CookieManager.getInstance();
        } catch (Throwable th) {
            Preconditions.logWarning("Failed to obtain CookieManager.", th);
            AppComponents appComponents = SignalsModule.instance.executor;
            ErrorReporter2.create(appComponents.context, appComponents.versionInfo).report(th, "ApiLevelUtil.getCookieManager");
            return null;
        }
    }

    @Override
    public final AdWebViewClient createWebViewClient(WebViewHost WebViewHost, AdListener4 AdListener4, boolean z) {
        return new InterceptingWebViewClient(WebViewHost, AdListener4, z);
    }

    @Override
    public final int getDialogTheme() {
        return android.R.style.Theme_Material_Dialog_Alert;
    }

    /**
     * Arguments pass straight to the six-argument WebResourceResponse constructor: MIME type,
     * encoding, status code, reason phrase, headers and body stream.
     */
    @Override
    public final WebResourceResponse buildWebResourceResponse(String str, String str2, int i, String str3, Map<String, String> map, InputStream inputStream) {
        return new WebResourceResponse(str, str2, i, str3, map, inputStream);
    }
}
