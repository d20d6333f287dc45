/*
 * Immutable hash set that keeps two arrays: elements, for iteration order and copying, and table,
 * an open-addressing table for lookups. The hash code is computed ahead of time and stored. EMPTY
 * has a null table and a size of 0, so contains returns false and nothing is copied.
 */
package app.ads.internal;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import app.ads.util.Preconditions;

public final class ImmutableObjectArray<E> extends ImmutableSet<E> {
    public static final ImmutableObjectArray<Object> EMPTY;
    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient int mask;
    public final transient int size;
    public final transient Object[] table;

    static {
        EMPTY = new ImmutableObjectArray<Object>(new Object[0], 0, null, 0, 0);
    }

    public ImmutableObjectArray(Object[] elements, int hashCodeValue, Object[] table, int mask, int size) {
        this.elements = elements;
        this.table = table;
        this.mask = mask;
        this.hashCodeValue = hashCodeValue;
        this.size = size;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.size;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final boolean contains(@NullableDecl Object target) {
        // A null table (the empty set) and a null target both give false without any hashing.
        Object[] table = this.table;
        if (target == null || table == null) {
            return false;
        } else {
            // linear probing until a match or an empty slot
            for (int hash = Preconditions.smear(target.hashCode()); true; hash += 1) {
                // The mask wraps the probe index around the table. For example, with mask 7 and a
                // smeared hash of 13, slot 5 is probed first, then 6 and 7, then 8 & 7 = 0.
                hash &= mask;
                Object candidate = table[hash];
                if (candidate == null) {
                    return false;
                }
                else if (candidate.equals(target)) {
                    return true;
                }
            }
        }
    }

    @Override
    public final UnmodifiableIterator<E> unmodifiableIterator() {
        return (UnmodifiableIterator<E>) asImmutableList().iterator();
    }

    @Override
    public final int copyIntoArray(Object[] array, int off) {
        // Copies only the first size entries of elements, starting at off. It returns the next
        // free index: with off 3 and size 4, the result is 7.
        System.arraycopy(this.elements, 0, array, off, this.size);
        return off + this.size;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final boolean isHashCodeFast() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return this.unmodifiableIterator();
    }

    @Override
    public final ImmutableList<E> asList() {
        // The list view wraps elements, limited to size entries. The iterator runs through this
        // list, so iteration follows insertion order, not table order.
        return ImmutableList.asImmutableList(this.elements, this.size);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
