/*
 * Handles a click message from an ad view. It takes the target URL from the "u" parameter and
 * resolves it against the view's activity context. It then either navigates there directly or,
 * when the view's request uses the tracking queue, enqueues a TrackCallback keyed by time, request
 * id, URL and a window mode.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import ads.signals.SignalsModule;
import java.util.Map;

public final class ClickGmsgHandler implements GmsgHandler {
    public final TaskHost sender;
    public final EventQueue manager;

    @Override
    public final void onGmsg(Object webView, Map params) {
        TaskHost sender = this.sender;
        EventQueue manager = this.manager;
        ViewHost host = (ViewHost) webView;
        String url = (String) params.get("u");
        // A missing URL is logged, and the click is dropped.
        if (url == null) {
            Preconditions.logWarning("URL missing from click GMSG.");
            return;
        }
        String resolved = RouteConstants.resolveUrl((ActivityContextProvider) host, url);
        // Without the tracking queue the click is sent at once and not queued.
        if (!host.getRequest().useTrackingQueue) {
            sender.navigate(resolved);
            return;
        }
        long timestamp = SignalsModule.instance.networkState.currentTimeMillis();
        String adUnitId = ((AdView) host).getOptions().requestId;
        int mode;
        AppSettings adSettings = SignalsModule.instance.preferences;
        // Mode is 2 when a new window is enabled for the view's context, otherwise 1.
        if (AppSettings.isNewWindowEnabled(((ActivityContextProvider) host).getContext())) {
            mode = 2;
        } else {
            mode = 1;
        }
        RequestKey key = new RequestKey(timestamp, adUnitId, resolved, mode);
        manager.enqueue(new TrackCallback(manager, key));
    }

    public ClickGmsgHandler(TaskHost sender, EventQueue manager) {
        this.sender = sender;
        this.manager = manager;
    }
}
