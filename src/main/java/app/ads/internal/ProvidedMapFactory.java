package app.ads.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.util.Preconditions;

/** Builds an unmodifiable map holding the value of each provider in the contributing map. */
public final class ProvidedMapFactory<K, V> extends MapFactoryBase<K, V, ValueProvider<V>> {

  static {
    InstanceProvider.of(Collections.emptyMap());
  }

  public ProvidedMapFactory(Map<K, ValueProvider<V>> contributingMap) {
    super(contributingMap);
  }

  @Override
  public Map<K, V> get() {
    // LinkedHashMap keeps the contributing map's iteration order, and the capacity is sized from
    // the provider count.
    HashMap<K, V> result = new LinkedHashMap<>(Preconditions.initialCapacity(providers.size()));
    for (Map.Entry<K, ValueProvider<V>> entry : providers.entrySet()) {
      // Every provider is invoked again on each get(); values are not cached here.
      result.put(entry.getKey(), entry.getValue().get());
    }
    // Callers cannot modify the returned map.
    return Collections.unmodifiableMap(result);
  }

  /**
   * Returns a new {@link MapFactoryBuilder} with {@code size} elements.
   */
  public static <K, V> MapFactoryBuilder<K, V> createBuilder(int size) {
    return new MapFactoryBuilder<>(size);
  }
}
