/*
 * RelativeLayout subclass whose static members do nothing: getWebView always returns null and
 * reset is empty.
 */
package app.ads.internal;

import android.content.Context;
import android.webkit.WebView;
import android.widget.RelativeLayout;

public final class AdWebViewLayout extends RelativeLayout {
    public AdWebViewLayout(final Context context) {
        super(context);
    }

    public static WebView getWebView() {
        return null;
    }

    public static void reset() {
    }
}
