/*
 * Walks the bytes of a ByteString one at a time, from index 0 up to the size read at construction.
 * nextByte does the work, next boxes its result for the Iterator interface, and removal is
 * refused.
 */
package app.measurement2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteArrayIterator implements Iterator {
    public final ByteString source;
    public int position;
    public final int limit;

    public ByteArrayIterator(ByteString byteString) {
        this.source = byteString;
        this.position = 0;
        // The bound is fixed here, so the iterator visits exactly the size seen at construction.
        this.limit = this.source.size();
    }

    @Override // java.util.Iterator
    public Object next() {
        return nextByte();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    /**
     * For a size of 3, calls return indexes 0, 1 and 2, and the fourth call throws
     * NoSuchElementException because position then equals limit.
     */
    public final byte nextByte() {
        int i = this.position;
        if (i >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.source.byteAt(i);
    }
}
