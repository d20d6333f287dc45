package app.ads.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An iterable over one pass of an iterator: the elements read so far are kept in cache, so each of
 * its CachingIterators sees every element.
 */
public final class IteratorSource implements Iterable<Object> {
    public final List<Object> cache = new ArrayList<>();
    public final Iterator<?> iterator;

    public IteratorSource(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    @Override
    public final Iterator<Object> iterator() {
        return new CachingIterator(this);
    }
}
