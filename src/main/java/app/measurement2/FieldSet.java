/*
 * Keeps a message's extension fields in a SmallSortedMap keyed by descriptor. The shared EMPTY set
 * has no entries and is immutable from the start. copy builds a fresh map and fills it through
 * mergeFrom, so the copy's map is separate from the original's. makeImmutable freezes the map, and
 * computeElementSize measures one MessageSet item, unwrapping a LazyField value before sizing it.
 */
package app.measurement2;

import java.util.Iterator;
import java.util.Map;

/**
 * The extension fields of a message, sorted by field descriptor.
 */
public final class FieldSet {
    public static final FieldSet EMPTY = new FieldSet(true);
    public final SmallSortedMap fields;
    public boolean isImmutable;

    public FieldSet() {
        this.fields = SmallSortedMap.newFieldMap(16);
    }

    public FieldSet(boolean empty) {
        this.fields = SmallSortedMap.newFieldMap(0);
        makeImmutable();
    }

    public final void makeImmutable() {
        // The flag turns repeat calls into no-ops, so the map is frozen only once.
        if (!isImmutable) {
            fields.makeImmutable();
            isImmutable = true;
        }
    }

    public final boolean isInitialized() {
        return true;
    }

    public final Iterator<Map.Entry> iterator() {
        return new LazyEntryIterator(fields.entrySet().iterator());
    }

    public final FieldSet copy() {
        FieldSet copy = new FieldSet();
        copy.mergeFrom(this);
        return copy;
    }

    public final void mergeFrom(FieldSet other) {
        for (Object entry : other.fields.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            fields.put(field.getKey(), field.getValue());
        }
    }

    /**
     * The encoded size of one MessageSet extension field.
     */
    public static int computeElementSize(Map.Entry entry) {
        EnumLite descriptor = (EnumLite) entry.getKey();
        Object value = entry.getValue();
        if (value instanceof LazyField) {
            value = ((LazyField) value).getValue();
        }
        // A ByteString payload counts its raw bytes. Any other value is cast to ScreenClassEnum
        // and measured by its serialized size, so a value of another type throws
        // ClassCastException.
        int payloadLength = value instanceof ByteString ? ((ByteString) value).size() : ((ScreenClassEnum<?, ?>) value).getSerializedSize();
        // The item size depends on both the type id and the payload length.
        return CodedOutput.computeMessageSetItemSize(descriptor.getNumber(), payloadLength);
    }

    @Override
    public final boolean equals(Object object) {
        // Two sets are equal when their field maps are equal, whatever their mutability.
        return this == object || object instanceof FieldSet && fields.equals(((FieldSet) object).fields);
    }

    @Override
    public final int hashCode() {
        return fields.hashCode();
    }
}
