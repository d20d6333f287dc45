package app.ads.internal;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Passes the URL and headers of each intercepted request to the base client.
 */
@TargetApi(21)
public final class InterceptingWebViewClient extends WebViewClientBase {

    public InterceptingWebViewClient(WebViewHost webViewHost, WebViewConfig config,
                              boolean enableTracking) {
        super(webViewHost, config, enableTracking);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (request == null || request.getUrl() == null) {
            return null;
        }

        return interceptRequest(view, request.getUrl().toString(), request.getRequestHeaders());
    }

}
