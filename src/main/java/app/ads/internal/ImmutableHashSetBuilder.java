/*
 * Builds an ImmutableSet and keeps an open-addressing hash table alongside the element array while
 * the table is large enough. Each add then drops duplicates at once and sums the hashes of
 * distinct elements. When the table is too small or absent, elements are only appended, and build
 * removes duplicates through ImmutableSet.construct.
 */
package app.ads.internal;

import java.util.Arrays;

import app.ads.util.Preconditions;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ImmutableHashSetBuilder<E> extends ImmutableListBuilder<E> {
    public int hashSum;
    @NullableDecl
    public Object[] table;

    @Override
    public final ElementAdder add(Object element) {
        if (element != null) {
            Object[] table = this.table;
            // A table that has fallen behind the size is dropped for good, so every later add only
            // appends and build takes the construct path.
            if (table == null || ImmutableSet.tableSizeFor(this.size) > table.length) {
                this.table = null;
                super.addElement((E) element);
                return this;
            }
            int mask = table.length - 1;
            int hash = element.hashCode();
            // The mask keeps each probe inside the table, so index i + 1 past the last slot wraps
            // to slot 0.
            int index = Preconditions.smear(hash);
            // open addressing with linear probing
            while (true) {
                int i = index & mask;
                Object[] currentTable = this.table;
                Object k = currentTable[i];
                if (k == null) {
                    currentTable[i] = element;
                    this.hashSum += hash;
                    super.addElement((E) element);
                    return this;
                } else if (k.equals(element)) {
                    return this;
                } else {
                    index = i + 1;
                }
            }
        } else {
            // A null element fails with NullPointerException.
            throw null;
        }
    }

    @Override
    public final ElementAdder addAll(Iterable elements) {
        if (this.table != null) {
            for (Object element : elements) {
                add(element);
            }
        } else {
            // Without a table, elements go straight to the array and duplicates stay until build.
            super.addAll(elements);
        }
        return this;
    }

    public final ImmutableSet<E> build() {
        int i = this.size;
        if (i != 0) {
            if (i == 1) {
                return ImmutableSet.of((E) this.contents[0]);
            }
            ImmutableSet<E> result;
            // The table is reused only if its length still matches the size. Example: with a
            // length-8 contents array the cut-off is 4 + 2 = 6, so 5 elements are copied into a
            // 5-slot array.
            if (this.table != null && ImmutableSet.tableSizeFor(i) == this.table.length) {
                int length = this.contents.length;
                // trim the backing array when it is less than three quarters full
                Object[] elements = this.size < (length >> 1) + (length >> 2) ? Arrays.copyOf(this.contents, this.size) : this.contents;
                result = new ImmutableObjectArray<>(elements, this.hashSum, this.table, this.table.length - 1, this.size);
            } else {
                result = ImmutableSet.construct(this.size, this.contents);
                // construct can drop duplicates, so size is reset to the real count.
                this.size = result.size();
            }
            // The built set may now share contents, and the table is released so later adds cannot
            // write into it.
            this.copyOnWrite = true;
            this.table = null;
            return result;
        }
        return (ImmutableSet<E>) ImmutableObjectArray.EMPTY;
    }

    public ImmutableHashSetBuilder(int initialCapacity) {
        super(initialCapacity);
        this.table = new Object[ImmutableSet.tableSizeFor(initialCapacity)];
    }

    /**
     * No table is made here, so duplicates are removed only at build time.
     */
    public ImmutableHashSetBuilder() {
        super(4);
    }
}
