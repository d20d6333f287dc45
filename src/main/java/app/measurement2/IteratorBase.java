package app.measurement2;

import app.ads.internal.UnmodifiableIterator;

/**
 * An iterator that cannot remove.
 */
public abstract class IteratorBase<E> extends UnmodifiableIterator<E> {
}
