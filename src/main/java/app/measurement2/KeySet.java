/*
 * Views an ImmutableMap's keys as a set. A given key list serves iteration, asList and copying,
 * while size and membership come from the map.
 */
package app.measurement2;

/**
 * The keys of an ImmutableMap as a set.
 */
public final class KeySet<K> extends ImmutableSetBase<K> {
    public final transient ImmutableMap<K, ?> map;
    public final transient ImmutableList<K> list;

    public KeySet(ImmutableMap<K, ?> map, ImmutableList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final IteratorBase<K> listIterable() {
        return list.listIterable();
    }

    @Override
    public final ImmutableList<K> asList() {
        return list;
    }

    @Override
    public final boolean contains(Object object) {
        // Membership is decided by the map's get returning non-null, so a key whose value is null
        // reads as absent.
        return map.get(object) != null;
    }

    @Override
    public final int copyInto(Object[] destination, int offset) {
        return list.copyInto(destination, offset);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final int size() {
        return map.size();
    }
}
