package app.ads.internal;

import java.util.Map;

/**
 * A provider of the map of providers it was built with (key -> provider), for a component to pick
 * one provider by key.
 */
public final class ProviderMap<K, V> extends MapFactoryBase<K, ValueProvider<V>, ValueProvider<V>> {

    ProviderMap(Map<K, ValueProvider<V>> providers) {
        super(providers);
    }

    public static ProviderMapBuilder builder(int size) {
        return new ProviderMapBuilder(size);
    }

    @Override
    public Map<K, ValueProvider<V>> get() {
        return providers;
    }
}
