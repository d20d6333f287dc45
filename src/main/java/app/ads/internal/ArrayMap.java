/*
 * Answers lookups by scanning the even slots of a flat array for the key, with each value in the
 * slot after it; size is the given count, not the array length.
 */
package app.ads.internal;

/** A read-only map over an array of alternating keys and values (count entries). */
public final class ArrayMap<K, V> extends ImmutableMapBase<K, V> {
    public final transient Object[] elements;
    public final transient int count;

    public ArrayMap(Object[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    public static <K, V> ArrayMap<K, V> create(int count, Object[] alternatingKeysAndValues) {
        return new ArrayMap<>(alternatingKeysAndValues, count);
    }

    @Override
    public final V get(Object key) {
        // A null key skips the loop and gives null; with count 2, a key equal to elements[2]
        // returns elements[3].
        for (int i = 0; key != null && i < count; i++) {
            if (key.equals(elements[2 * i])) {
                return (V) elements[2 * i + 1];
            }
        }
        return null;
    }

    @Override
    public final int size() {
        return count;
    }
}
