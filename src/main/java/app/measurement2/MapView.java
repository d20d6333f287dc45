/*
 * Wraps an ImmutableMap from keys to immutable collections and returns that same map from asMap;
 * the constructor's size argument is not stored.
 */
package app.measurement2;

import java.io.Serializable;
import java.util.Map;

public class MapView<K, V> extends AbstractImmutableMap<K, V> implements Serializable {

    public final transient ImmutableMap<K, ? extends ImmutableCollection<V>> map;

    public MapView(ImmutableMap<K, ? extends ImmutableCollection<V>> map, int size) {
        this.map = map;
    }

    @Override
    public final Map asMap() {
        return map;
    }

}
