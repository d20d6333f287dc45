/*
 * Immutable set holding exactly one element; size, contains, iteration and copying are all
 * answered from that single field. The element's hash code is computed lazily and cached in
 * cachedHashCode.
 */
package app.ads.internal;

import java.util.Iterator;

import app.measurement2.SingletonIterator;

public final class SingletonImmutableSet<E> extends ImmutableSet<E> {
    public final transient E element;

    public transient int cachedHashCode;

    public SingletonImmutableSet(E element) {
        // A null element is rejected with a NullPointerException from throw null.
        if (element == null)
            throw null;
        this.element = element;
    }

    /**
     * Takes an already known hash code, so hashCode need not compute it; no null check is made
     * here.
     */
    public SingletonImmutableSet(E element, int cachedHashCode) {
        this.element = element;
        this.cachedHashCode = cachedHashCode;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final boolean contains(Object object) {
        return this.element.equals(object);
    }

    @Override
    public final UnmodifiableIterator<E> unmodifiableIterator() {
        return new SingletonIterator<>(this.element);
    }

    @Override
    public final Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        // Writes the element at offset and returns the next free index, e.g. offset 4 returns 5.
        dst[offset] = element;
        return offset + 1;
    }

    @Override
    public final ImmutableList<E> asList() {
        return ImmutableList.of(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final int hashCode() {
        int cachedHashCode = this.cachedHashCode;
        // Zero means not yet computed; an element whose hash really is 0 is rehashed on every
        // call, and isHashCodeFast stays false.
        if (cachedHashCode == 0)
            return this.cachedHashCode = this.element.hashCode();
        return cachedHashCode;
    }

    @Override
    public final boolean isHashCodeFast() {
        return (this.cachedHashCode != 0);
    }

    @Override
    public final String toString() {
        String str = this.element.toString();
        // Capacity is the text length plus the two brackets, e.g. element "ab" gives "[ab]" with
        // capacity 4.
        return new StringBuilder(String.valueOf(str).length() + 2).append('[').append(str).append(']').toString();
    }
}
