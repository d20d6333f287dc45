package app.ads.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The report parameters of one ad request: the request's listeners put what they saw here, and
 * send() hands a copy to the SDK's reporter (a UrlReporter, which sends only when sampled).
 */
public final class ViewabilityTracker {
    public final UrlReporter service;
    public final CallbackListener scheduler;
    public final Map<String, String> params = new ConcurrentHashMap<>();

    public ViewabilityTracker(UrlReporter service, CallbackListener scheduler) {
        this.service = service;
        this.scheduler = scheduler;
    }

    public final void put(String key, String value) {
        if (key != null && value != null) {
            this.params.put(key, value);
        }
    }

    public final void send() {
        if (this.service != null) {
            this.service.send(new HashMap<>(this.params));
        }
    }
}
