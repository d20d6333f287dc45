package app.ads.internal;

/**
 * Stops the host's loading, then passes the owner's page spec to the host's activity.
 */
public final class RenderTask implements Runnable {
    public final RenderTaskHolder owner;
    public final WebViewHost request;

    public RenderTask(RenderTaskHolder renderTaskHolder, WebViewHost webViewHost) {
        this.owner = renderTaskHolder;
        this.request = webViewHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RenderTaskHolder renderTaskHolder = this.owner;
        WebViewHost webViewHost = this.request;
        // throw null raises NullPointerException, so a missing owner fails before loading is
        // stopped.
        if (renderTaskHolder == null) {
            throw null;
        }
        webViewHost.stopLoading();
        ViewHost viewHost = webViewHost.getActivity();
        PageSpec pageSpec = renderTaskHolder.owner.pageSpec;
        // Loading has already been stopped either way. The spec is handed on only when both the
        // spec and the activity exist.
        if (pageSpec != null && viewHost != null) {
            viewHost.handlePageSpec(pageSpec);
        }
    }
}
