package app.ads.internal;

/** Holds the page session of the ad web view that GMSG URLs are passed to (GmsgDispatchTask). */
public final class AdWebViewHolder {
    public final WebViewHostState ref;

    public AdWebViewHolder(WebViewHostState ref) {
        this.ref = ref;
    }
}
