package app.ads.internal;

import java.util.List;
import java.util.Map;

/**
 * The RTB adapters of the app's ad units (PrefetchCallable): per ad unit, per format (or per key made
 * from keyPattern, the format and the ad unit), the adapters' entries.
 */
public final class RtbAdapterConfig {
    public final Map<String, Map<String, List<BundleEntry>>> adapters;
    public final String keyPattern;

    public RtbAdapterConfig(Map<String, Map<String, List<BundleEntry>>> adapters, String keyPattern) {
        this.adapters = adapters;
        this.keyPattern = keyPattern;
    }
}
