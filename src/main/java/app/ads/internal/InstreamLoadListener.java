/*
 * Finishes or fails an in-stream ad load once the web view reports whether its assets are ready.
 */
package app.ads.internal;

public final class InstreamLoadListener implements ChangeListener {
    public final WebViewContainer webViewHolder;
    public final WebViewHost renderer;
    public final AdLoader3 loader;

    public InstreamLoadListener(WebViewContainer webViewHolder, WebViewHost renderer, AdLoader3 loader) {
        this.webViewHolder = webViewHolder;
        this.renderer = renderer;
        this.loader = loader;
    }

    @Override
    public final void onChanged(boolean assetsReady) {
        WebViewContainer container = this.webViewHolder;
        WebViewHost host = this.renderer;
        AdLoader3 adLoader = this.loader;
        // On true, the container's ad content is pushed to the host's content listener if both
        // exist, and the loader then completes with its own stored result. The return keeps the
        // fail call below from running, so each call ends in exactly one of complete or fail.
        if (assetsReady) {
            if (container.ad.adContent != null && host.getContentListener() != null) {
                host.getContentListener().setContent(container.ad.adContent);
            }
            adLoader.complete(adLoader.result);
            return;
        }
        // A false signal fails the load with an internal error, whether or not content was
        // present.
        adLoader.fail(new AdException2(ErrorCode.INTERNAL_ERROR, "Instream video Web View failed to load."));
    }
}
