package app.ads.internal;

import app.ads.util.Preconditions;

public final class NoopCache extends WebViewBridgeBase {
    @Override
    public final boolean hasFeature(String key) {
        ContentView hostRef = this.adViewRef.get();
        // adViewRef can yield null; in that case only the log line and the event happen.
        if (hostRef != null) {
            hostRef.attachChild(normalize(key), this);
        }
        Preconditions.logInfo("VideoStreamNoopCache is doing nothing.");
        postEventWithValues(key, normalize(key), "noop", "Noop cache is a noop.");
        return false;
    }

    public NoopCache(ContentView host) {
        super(host);
    }

    @Override
    public final void cancel() {
    }
}
