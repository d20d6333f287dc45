/*
 * Gives an Iterable that yields no elements; every iterator() call returns one whose hasNext() is
 * false.
 */
package app.ads.internal;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {

    @Override
    public Iterator<Object> iterator() {
        // The returned iterator's remove() throws IllegalStateException because there is never a
        // current element.
        return java.util.Collections.emptyIterator();
    }
}
