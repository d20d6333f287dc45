/*
 * Runnable that reads a WebView page's visible text by evaluating a JavaScript expression. The
 * result goes to a TextResultCallback built around this object. Nothing happens when JavaScript is
 * disabled in the view's settings.
 */
package app.ads.internal;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class JsTextExtractor implements Runnable {
    public final ExtractorHost host;
    public final TextListener listener;
    public ValueCallback<String> callback;
    public final boolean allowRetry;
    public final WebView webView;

    public JsTextExtractor(ExtractorHost host, TextListener listener, WebView webView, boolean z) {
        this.host = host;
        this.listener = listener;
        this.webView = webView;
        this.allowRetry = z;
        // The callback is created once here, so every run reuses the same instance.
        this.callback = new TextResultCallback(this);
    }

    @Override
    public final void run() {
        if (this.webView.getSettings().getJavaScriptEnabled()) {
            try {
                this.webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", this.callback);
            } catch (Throwable th) {
                // If evaluation throws, the callback still receives an empty result instead of
                // none.
                this.callback.onReceiveValue("");
            }
        }
    }
}
