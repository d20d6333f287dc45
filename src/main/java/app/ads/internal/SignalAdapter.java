package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * What AdsManager hands the signal module with each call: the maps it fills with the call's
 * values, and the tracker of the registered view. The maps start empty.
 */
public final class SignalAdapter implements Marker3 {
    public final AbstractPlaceholder config;
    public final AdServiceDeps deps;
    public final LongSource visibilityTracker;
    public final TrackerConfig trackerConfig;

    public SignalAdapter(AbstractPlaceholder config, AdServiceDeps deps, LongSource visibilityTracker, TrackerConfig trackerConfig) {
        this.config = config;
        this.deps = deps;
        this.visibilityTracker = visibilityTracker;
        this.trackerConfig = trackerConfig;
    }

    /** The map of a query. */
    public final Map<String, Object> createDefaultMap() {
        return new HashMap<>();
    }

    /** The map of a view or click. */
    public final Map<String, Object> createSignalMap() {
        return new HashMap<>();
    }
}
