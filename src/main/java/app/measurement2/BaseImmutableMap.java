package app.measurement2;

import java.util.Map;

/**
 * A map from keys to collections of values, read through asMap.
 */
public abstract class BaseImmutableMap<K, V> implements KeyValueMap<K, V> {
    public abstract Map asMap();

    @Override
    public boolean equals(Object object) {
        return object == this || object instanceof BaseImmutableMap && asMap().equals(((BaseImmutableMap<?, ?>) object).asMap());
    }

    @Override
    public int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public String toString() {
        return asMap().toString();
    }
}
