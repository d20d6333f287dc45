/*
 * Exposes a map entry whose value is a LazyField. Reads return the field's message, and writes
 * swap the message inside that same LazyField.
 */
package app.measurement2;

import java.util.Map;

/**
 * A map entry whose value is a LazyField; getValue reads the field's value.
 */
public final class LazyEntry<K> implements Map.Entry<K, Object> {
    public final Map.Entry<K, LazyField> field;

    public LazyEntry(Map.Entry<K, LazyField> field, Marker marker) {
        this.field = field;
    }

    @Override
    public final K getKey() {
        return field.getKey();
    }

    @Override
    public final Object getValue() {
        LazyField lazyField = field.getValue();
        // A missing LazyField reads as null rather than throwing.
        return lazyField == null ? null : lazyField.getValue();
    }

    @Override
    public final Object setValue(Object value) {
        if (!(value instanceof MessageLite)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        LazyField lazyField = field.getValue();
        // The LazyField object stays in the map and only its message is replaced, so anything else
        // holding that field sees the new value; the replaced message is returned.
        MessageLite previous = lazyField.value;
        lazyField.value = (MessageLite) value;
        return previous;
    }
}
