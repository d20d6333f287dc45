package app.ads.internal;

import android.webkit.WebView;

/** Controls a native ad rendered in a WebView (the video media view's page). */
public final class NativeAdController {
    public WebView webView;
}
