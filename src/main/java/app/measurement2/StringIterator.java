/*
 * Reads through an iterator that is taken from StringList's inner list at construction and
 * forwards hasNext and next to it. remove always throws UnsupportedOperationException.
 */
package app.measurement2;

import java.util.Iterator;

/**
 * Iterates a StringList's elements as strings; it cannot remove.
 */
public final class StringIterator implements Iterator<String> {
    public final Iterator<String> delegate;

    public StringIterator(StringList list) {
        this.delegate = list.inner.iterator();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final String next() {
        return delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
