package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.LinkedHashMap;

/**
 * Collects the key -> provider entries of a ProvidedMapFactory; build() takes them in insertion
 * order.
 */
public final class MapFactoryBuilder<K, V> {
    public final LinkedHashMap<K, ValueProvider<V>> map;

    public MapFactoryBuilder(int size) {
        this.map = new LinkedHashMap<>(Preconditions.initialCapacity(size));
    }

    public MapFactoryBuilder<K, V> put(K key, ValueProvider<V> provider) {
        map.put(Preconditions.checkNotNull(key, "key"), Preconditions.checkNotNull(provider, "provider"));
        return this;
    }

    public ProvidedMapFactory<K, V> build() {
        return new ProvidedMapFactory<>(map);
    }
}
