package app.ads.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the map providers: holds the contributing map (key -> V2, a provider), in insertion
 * order, and provides a Map of K to V.
 */
public abstract class MapFactoryBase<K, V, V2> implements Factory<Map<K, V>> {
    public final Map<K, V2> providers;

    public MapFactoryBase(Map<K, V2> providers) {
        this.providers = Collections.unmodifiableMap(new LinkedHashMap<>(providers));
    }
}
