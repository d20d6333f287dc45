/*
 * The base of read-only sets. asList builds an ordered list view once and caches it in a transient
 * field. Equality follows the Set rules, comparing sizes and then checking that every element of
 * the other set is contained; hashCode sums element hashes.
 */
package app.measurement2;

import java.util.Set;

/**
 * A set that cannot change. asList gives its elements in iteration order.
 */
public abstract class ImmutableSetBase<E> extends ImmutableCollection<E> implements Set<E> {
    public transient ImmutableList<E> asList;

    public ImmutableList<E> asList() {
        ImmutableList<E> list = asList;
        if (list == null) {
            list = createAsList();
            asList = list;
        }
        return list;
    }

    public ImmutableList<E> createAsList() {
        Object[] elements = toArray();
        // The list's order is the order toArray returns.
        return new ImmutableObjectArray<>(elements, elements.length);
    }

    public boolean isHashCodeCached() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // A quick reject when both sets report cached hashes and those hashes differ.
        // isHashCodeCached returns false here, so this check only runs for subclasses that
        // override it.
        if (object instanceof ImmutableSetBase && isHashCodeCached() && ((ImmutableSetBase<?>) object).isHashCodeCached()
                && hashCode() != object.hashCode()) {
            return false;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set<?> other = (Set<?>) object;
        return size() == other.size() && containsAll(other);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : this) {
            // Summing makes the hash independent of order, with null counting as 0, as the Set
            // rule requires.
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
