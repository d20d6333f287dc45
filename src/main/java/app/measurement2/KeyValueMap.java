package app.measurement2;

import java.util.Map;

/**
 * Keys mapped to collections of values.
 */
public interface KeyValueMap<K, V> {
    Map asMap();
}
