/*
 * Routes WebView resource interception, which exists from API 21 as the annotation marks, into the
 * base client's shared interceptRequest logic.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Passes the URL and headers of each intercepted request to the base client.
 */
@TargetApi(21)
public final class InterceptingWebViewClient extends AdWebViewClient {

    public InterceptingWebViewClient(WebViewHost webViewHost, AdListener4 config,
                              boolean enableTracking) {
        super(webViewHost, config, enableTracking);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A request without a URL returns null, which tells the WebView to load the resource
        // itself with no substitute response.
        if (request == null || request.getUrl() == null) {
            return null;
        }

        return interceptRequest(request.getUrl().toString(), request.getRequestHeaders());
    }

}
