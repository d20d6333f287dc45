package app.ads.internal;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebViewClient that hands each navigation, resource request, loaded resource and finished
 * page on as one WebResourceRequestInfo (the URL form and the request form of WebView's
 * callbacks become one).
 */
public abstract class BaseWebViewClient extends WebViewClient {
    public abstract boolean overrideUrlLoading(WebResourceRequestInfo request);

    public abstract WebResourceResponse shouldInterceptRequest(WebResourceRequestInfo request);

    public abstract void onPageFinished(WebResourceRequestInfo request);

    /** A resource the page loads: a GMSG is among them. */
    public abstract void dispatchMessage(WebResourceRequestInfo request);

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return url != null && overrideUrlLoading(new WebResourceRequestInfo(url));
    }

    @Override
    @TargetApi(24)
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return request != null && overrideUrlLoading(new WebResourceRequestInfo(request));
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return url == null ? null : shouldInterceptRequest(new WebResourceRequestInfo(url));
    }

    @Override
    @TargetApi(21)
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return request == null ? null : shouldInterceptRequest(new WebResourceRequestInfo(request));
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        if (url != null) {
            dispatchMessage(new WebResourceRequestInfo(url));
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (url != null) {
            onPageFinished(new WebResourceRequestInfo(url));
        }
    }
}
