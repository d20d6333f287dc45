/*
 * A LinkedHashMap whose put, putAll, remove and clear check the mutable flag first and throw
 * UnsupportedOperationException once the flag is false; while the flag is true it keeps insertion
 * order.
 */
package app.ads.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map of a map field: a linked map that refuses changes once it has been made immutable.
 */
public final class ImmutableAwareMap<K, V> extends LinkedHashMap<K, V> {
    /**
     * One shared empty map, frozen when the class loads, so every user of EMPTY gets the same
     * read-only instance.
     */
    public static final ImmutableAwareMap EMPTY = new ImmutableAwareMap();

    static {
        EMPTY.mutable = false;
    }

    public boolean mutable = true;

    public ImmutableAwareMap() {
    }

    public ImmutableAwareMap(Map<K, V> map) {
        super(map);
    }

    /**
     * Each overridden mutator calls this first, so a frozen map throws before anything changes.
     */
    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final V put(K key, V value) {
        ensureMutable();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        ensureMutable();
        super.putAll(map);
    }

    @Override
    public final V remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }
}
