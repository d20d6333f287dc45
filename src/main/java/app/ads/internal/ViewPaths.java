package app.ads.internal;

/** The GMSG handlers of active view: /updateActiveView and /untrackActiveViewUnit. */
public final class ViewPaths {
    public final GmsgHandler<Object> updatePath;
    public final GmsgHandler<Object> untrackPath;

    public ViewPaths(GmsgHandler<Object> updatePath, GmsgHandler<Object> untrackPath) {
        this.updatePath = updatePath;
        this.untrackPath = untrackPath;
    }
}
