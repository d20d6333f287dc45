/*
 * Registers the WebViewHost held since construction with the tracker's shared ViewRef when a gmsg
 * arrives. The host joins the ref's active views and gets the ref's update and untrack handlers.
 */
package app.ads.internal;

import java.util.Map;

public final class ActiveViewListener implements GmsgHandler {
    public final ActiveViewTracker holder;
    public final WebViewHost listener;


    @Override
    public final void onGmsg(Object object, Map map) {
        ActiveViewTracker holder = this.holder;
        WebViewHost listener = this.listener;
        WebViewHost webView = (WebViewHost) object;
        ViewRef viewRef = holder.viewRef;
        // The add and both registrations run under the ViewRef's monitor. The incoming object is
        // cast, but the stored host, not the incoming object, is what gets registered.
        synchronized (viewRef) {
            viewRef.activeViews.add(listener);
            ViewPaths paths = viewRef.paths;
            listener.registerListener("/updateActiveView", paths.updatePath);
            listener.registerListener("/untrackActiveViewUnit", paths.untrackPath);
        }
    }

    public ActiveViewListener(ActiveViewTracker holder,
                          WebViewHost listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
