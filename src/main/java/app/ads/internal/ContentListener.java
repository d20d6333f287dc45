package app.ads.internal;

/** The content listener the ad web view keeps (set and read back); told when the view is destroyed. */
public interface ContentListener {
    void onDestroyed();
}
