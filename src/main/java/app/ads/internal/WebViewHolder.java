package app.ads.internal;

/** The web view settings an AdViewController hands out: whether its navigations are watched. */
public final class WebViewHolder {
    public boolean enabled;
}
