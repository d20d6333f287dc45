package app.measurement2;

/**
 * Handles the unknown fields of generated messages.
 */
public final class MessageInfoSchema {
    /**
     * The fields of first followed by those of second; first itself when second is empty.
     */
    public final UnknownFieldSetLite merge(UnknownFieldSetLite first, UnknownFieldSetLite second) {
        if (second.equals(UnknownFieldSetLite.EMPTY_INSTANCE)) {
            return first;
        }
        UnknownFieldSetLite merged = UnknownFieldSetLite.newInstance();
        for (int i = 0; i < first.count; i++) {
            merged.storeField(first.tags[i], first.values[i]);
        }
        for (int i = 0; i < second.count; i++) {
            merged.storeField(second.tags[i], second.values[i]);
        }
        return merged;
    }
}
