/*
 * A key-set view over an immutable map. Iteration, asList and array copying go through the entries
 * list, while contains and size ask the map.
 */
package app.ads.internal;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ImmutableKeySet<K> extends ImmutableSet<K> {
    public final transient ImmutableList<K> entries;
    public final transient ImmutableMapBase<K, ?> map;


    @Override
    public final UnmodifiableIterator<K> unmodifiableIterator() {
        return (UnmodifiableIterator<K>) this.entries.iterator();
    }

    @Override
    public final int copyIntoArray(Object[] objects, int i) {
        return this.entries.copyIntoArray(objects, i);
    }

    public ImmutableKeySet(ImmutableMapBase<K, ?> map, ImmutableList<K> entries) {
        this.map = map;
        this.entries = entries;
    }

    @Override
    public final ImmutableList<K> asList() {
        return this.entries;
    }

    @Override
    public final boolean isPartialView() {
        // Returns true because its contents come from the map and list it was given rather than
        // from storage of its own.
        return true;
    }

    @Override
    public final boolean contains(@NullableDecl Object object) {
        // A key counts as present when the map returns a non-null value for it; a null argument is
        // passed straight to the map's get.
        return this.map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public final int size() {
        // Size comes from the map, so it agrees with iteration only when the entries list holds
        // exactly the map's keys.
        return this.map.size();
    }
}
