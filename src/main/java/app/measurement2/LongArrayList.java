package app.measurement2;

import java.util.ArrayList;
import java.util.List;

/**
 * A repeated long field list backed by an ArrayList. EMPTY is shared and cannot change.
 */
public final class LongArrayList extends ListField<Long> implements LongFlag {
    public static final LongArrayList EMPTY = new LongArrayList(new ArrayList<>(0));
    static {
        EMPTY.makeImmutable();
    }

    public LongArrayList(List<Long> list) {
        super(list);
    }

    @Override
    public final LongFlag mutableCopyWithCapacity(int capacity) {
        return new LongArrayList(copyWithCapacity(capacity));
    }
}
