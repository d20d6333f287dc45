package app.ads.internal;

/**
 * A web view's page session: the web view it tracks; when that one starts a new page the
 * tracking is reset (PageSession/PageTracker were it under other names).
 */
public final class WebViewHostState {
    public WebViewHost webView;
}
