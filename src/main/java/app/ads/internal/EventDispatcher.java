/*
 * Sends an ad's tracking URLs either through an event queue or straight to an executor. When the
 * ad is enabled, each URL becomes a RequestKey stamped with the current time and the ad unit id,
 * and that key is queued as a TrackCallback. Otherwise a UrlRunnable for the URL runs on the task
 * host's executor.
 */
package app.ads.internal;

import java.util.List;

import ads.signals.SignalsModule;

public final class EventDispatcher {
    public final AdRequest2 ad;
    public final Options options;
    public final EventQueue queue;
    public final TaskHost host;

    public EventDispatcher(EventQueue queue, TaskHost host, AdRequest2 ad, Options options) {
        this.ad = ad;
        this.options = options;
        this.queue = queue;
        this.host = host;
    }

    public final void dispatchUrl(String url, int i) {
        if (ad.enabled) {
            RequestKey id = new RequestKey(SignalsModule.getNetworkState().currentTimeMillis(), options.adUnitId, url, i);
            EventQueue eventQueue = queue;
            eventQueue.enqueue(new TrackCallback(eventQueue, id));
            return;
        }
        TaskHost taskHost = host;
        taskHost.executor.execute(new UrlRunnable(taskHost, url));
    }

    public final void dispatchUrls(List<String> urls, int i) {
        for (String url : urls) {
            dispatchUrl(url, i);
        }
    }

    public final void dispatchAll(List<String> urls) {
        for (String str : urls) {
            // dispatchAll always passes 2 as the int argument.
            dispatchUrl(str, 2);
        }
    }
}
