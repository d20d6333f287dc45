package app.ads.internal;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * The active view state of an ad: the web views that take its active view updates (changed under
 * this object's lock) and the GMSG handlers they are given.
 */
public final class ViewRef {
    public final Set<WebViewHost> activeViews = new HashSet<>();
    public final ViewPaths paths;
    /** The ad web view it tracks. */
    public WeakReference<WebViewHost> ref;

    public ViewRef(ViewPaths paths) {
        this.paths = paths;
    }
}
