package app.measurement2;

import java.util.ArrayList;
import java.util.List;

/**
 * A repeated field list backed by an ArrayList. EMPTY is shared and cannot change.
 */
public final class ProtoArrayList<E> extends ListField<E> implements FlagValue<E> {
    public static final ProtoArrayList<Object> EMPTY = new ProtoArrayList<>(new ArrayList<>(0));
    static {
        EMPTY.makeImmutable();
    }

    public ProtoArrayList(List<E> list) {
        super(list);
    }

    @Override
    public final FlagValue<E> mutableCopyWithCapacity(int capacity) {
        return new ProtoArrayList<>(copyWithCapacity(capacity));
    }
}
