package app.measurement2;

import java.util.Iterator;

/**
 * An iterator that cannot remove.
 */
public abstract class IteratorBase<E> implements Iterator<E> {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
