/*
 * Works on a List field of an object known only by its field offset, through a sun.misc.Unsafe
 * read once from its theUnsafe field.
 */
package app.measurement2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reaches a message's list field by its Unsafe field offset: getObject makes the list at offset
 * unmodifiable, putObject adds source's list at offset to target's.
 */
public final class UnsafeImplementation extends UnsafeAccessor {
    public static final sun.misc.Unsafe UNSAFE = loadUnsafe();

    public UnsafeImplementation(Marker marker) {
        super(marker);
    }

    public static sun.misc.Unsafe loadUnsafe() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    @Override
    public final void getObject(Object target, long offset) {
        List<?> list = (List<?>) UNSAFE.getObject(target, offset);
        // The field is replaced with a read-only view of the same list, so later adds through the
        // field throw.
        UNSAFE.putObject(target, offset, Collections.unmodifiableList(list));
    }

    @Override
    public final <L> void putObject(Object target, Object source, long offset) {
        List<L> other = (List<L>) UNSAFE.getObject(source, offset);
        List<L> mine = (List<L>) UNSAFE.getObject(target, offset);
        // An empty source leaves the target's field untouched, even when it holds a read-only
        // list.
        if (other.isEmpty()) {
            return;
        }
        // Builds a new list with the target's elements followed by the source's, and stores it in
        // the target; neither old list is changed. Example: [a, b] and [c] give a new [a, b, c].
        List<L> merged = new ArrayList<>(mine.size() + other.size());
        merged.addAll(mine);
        merged.addAll(other);
        UNSAFE.putObject(target, offset, merged);
    }
}
