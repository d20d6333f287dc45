/*
 * Walks indices 0 to size-1 of owner and compares owner.metadata with a copy taken at construction
 * to detect outside changes.
 */
package app.measurement2;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a CompactHashMap's entries in order, giving get(index) for each; it fails fast when
 * the map changes other than through remove().
 */
public abstract class ValuesBase<T> implements Iterator<T> {
    public final CompactHashMap<?, ?> owner;
    public int expectedMetadata;
    public int currentIndex;
    public int indexToRemove = -1;

    public ValuesBase(CompactHashMap<?, ?> owner, Marker marker) {
        this.owner = owner;
        this.expectedMetadata = owner.metadata;
        // -1 marks the end, and an empty map starts there.
        this.currentIndex = owner.isEmpty() ? -1 : 0;
    }

    public abstract T get(int index);

    @Override
    public final boolean hasNext() {
        return currentIndex >= 0;
    }

    @Override
    public final T next() {
        if (owner.metadata != expectedMetadata) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        indexToRemove = currentIndex;
        T result = get(currentIndex);
        // Example with size 3: next returns indices 0, 1 and 2, then currentIndex becomes -1.
        currentIndex = currentIndex + 1 < owner.size ? currentIndex + 1 : -1;
        return result;
    }

    @Override
    public final void remove() {
        if (owner.metadata != expectedMetadata) {
            throw new ConcurrentModificationException();
        }
        if (indexToRemove < 0) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        // Raised by 32 before the owner's remove, so later checks pass only if that removal
        // changes metadata by exactly 32.
        expectedMetadata += 32;
        owner.remove(owner.keys[indexToRemove]);
        // Steps back so the next call to next reads the removed index again. Resetting
        // indexToRemove to -1 makes a second remove throw until next is called.
        currentIndex--;
        indexToRemove = -1;
    }
}
