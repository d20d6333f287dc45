package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.LinkedHashMap;

/**
 * Collects the key -> provider entries of a ProviderMap; build() takes them in insertion order.
 */
public final class ProviderMapBuilder {
    public final LinkedHashMap map;

    public ProviderMapBuilder(int size) {
        this.map = new LinkedHashMap(Preconditions.initialCapacity(size));
    }

    @SuppressWarnings("unchecked")
    public ProviderMapBuilder put(Object key, ValueProvider provider) {
        map.put(Preconditions.checkNotNull(key, "key"), Preconditions.checkNotNull(provider, "provider"));
        return this;
    }

    @SuppressWarnings("unchecked")
    public ProviderMap build() {
        return new ProviderMap(map);
    }
}
