/*
 * Views every other slot of a flat array of alternating keys and values as a read-only list. The
 * array is held by reference.
 */
package app.measurement2;

/**
 * The keys (offset 0) or values (offset 1) of a key/value array as a list.
 */
public final class MapValues extends ImmutableList<Object> {
    public final transient Object[] keysAndValues;
    public final transient int offset;
    public final transient int size;

    public MapValues(Object[] keysAndValues, int offset, int size) {
        this.keysAndValues = keysAndValues;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        // Keys and values alternate, so an element sits at slot 2*index + offset. With offset 1,
        // index 2 reads slot 5, which is the third value.
        return keysAndValues[index + index + offset];
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }
}
