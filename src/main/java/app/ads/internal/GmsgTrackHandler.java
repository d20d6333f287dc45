/*
 * Handles a GMSG by taking the URL under key "u" and either pinging it at once on the task host's
 * executor or, when the sender's request enables the tracking queue, enqueuing it for later
 * delivery. A missing URL is logged and the message is ignored.
 */
package app.ads.internal;

import ads.signals.SignalsModule;
import app.ads.util.Preconditions;
import java.util.Map;

/**
 * Handles the httpTrack GMSG by pinging the given URL.
 */
public final class GmsgTrackHandler implements GmsgHandler {
    public final TaskHost taskHost;
    public final EventQueue eventQueue;

    public GmsgTrackHandler(TaskHost taskHost, EventQueue eventQueue) {
        this.taskHost = taskHost;
        this.eventQueue = eventQueue;
    }

    @Override
    public final void onGmsg(Object obj, Map map) {
        TaskHost taskHost = this.taskHost;
        EventQueue eventQueue = this.eventQueue;
        // The sender must be a ViewHost, and also an AdView when the queued path is taken.
        ViewHost appBridge = (ViewHost) obj;
        String str = (String) map.get("u");
        if (str == null) {
            Preconditions.logError("URL missing from httpTrack GMSG.");
            return;
        }
        if (!appBridge.getRequest().useTrackingQueue) {
            taskHost.executor.execute(new UrlRunnable(taskHost, str));
        } else {
            // The queued request records the current time and the ad's request id with
            // the URL.
            RequestKey request = new RequestKey(SignalsModule.instance.networkState.currentTimeMillis(),
                    ((AdView) appBridge).getOptions().requestId, str, 2);
            eventQueue.enqueue(new TrackCallback(eventQueue, request));
        }
    }
}
