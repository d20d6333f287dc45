/*
 * Wraps a map entry iterator so that any entry whose value is a LazyField comes back as a
 * LazyEntry, and all other entries pass through unchanged. hasNext and remove go straight to the
 * wrapped iterator.
 */
package app.measurement2;

import java.util.Iterator;
import java.util.Map;

public final class LazyEntryIterator<K> implements Iterator<Map.Entry<K, Object>> {
    public Iterator<Map.Entry<K, Object>> entryIterator;

    public LazyEntryIterator(Iterator<Map.Entry<K, Object>> it) {
        this.entryIterator = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Map.Entry<K, Object> next() {
        Map.Entry<K, Object> next = this.entryIterator.next();
        if (next.getValue() instanceof LazyField) {
            return new LazyEntry(next, null);
        }
        return next;
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.entryIterator.remove();
    }
}
