package app.ads.internal;

public final class LoadUrlTask implements Runnable {
    public final WebViewBridge bridge;
    public final String url;

    public LoadUrlTask(WebViewBridge bridge, String url) {
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public final void run() {
        this.bridge.webView.loadUrl(this.url);
    }
}
