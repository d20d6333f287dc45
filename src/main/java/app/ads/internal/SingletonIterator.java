package app.ads.internal;

import java.util.NoSuchElementException;

/** Iterates over one element. */
public final class SingletonIterator<E> extends UnmodifiableIterator<E> {
    public final E element;
    public boolean done;

    public SingletonIterator(E element) {
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !done;
    }

    @Override
    public final E next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return element;
    }
}
