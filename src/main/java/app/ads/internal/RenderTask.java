package app.ads.internal;

/**
 * Stops the host's loading, then passes the request's page spec to the host's web view client.
 */
public final class RenderTask implements Runnable {
    public final AdRequestProvider owner;
    public final WebViewHost request;

    public RenderTask(AdRequestProvider renderTaskHolder, WebViewHost webViewHost) {
        this.owner = renderTaskHolder;
        this.request = webViewHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdRequestProvider renderTaskHolder = this.owner;
        WebViewHost webViewHost = this.request;
        // throw null raises NullPointerException, so a missing owner fails before loading is
        // stopped.
        if (renderTaskHolder == null) {
            throw null;
        }
        webViewHost.stopLoading();
        AdWebViewClientListener viewHost = webViewHost.getClient();
        PageSpec pageSpec = renderTaskHolder.settings.pageSpec;
        // Loading has already been stopped either way. The spec is handed on only when both the
        // spec and the web view client exist.
        if (pageSpec != null && viewHost != null) {
            viewHost.handlePageSpec(pageSpec);
        }
    }
}
