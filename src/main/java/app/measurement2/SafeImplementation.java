package app.measurement2;

/**
 * The generated-message form of UnsafeAccessor: the list at offset is a FlagValue, made immutable
 * in place, and copied before other values are added to a list that is already immutable.
 */
public final class SafeImplementation extends UnsafeAccessor {
    public SafeImplementation(Marker marker) {
        super(marker);
    }

    @Override
    public final void getObject(Object target, long offset) {
        ((FlagValue<?>) UnsafeImplementation.UNSAFE.getObject(target, offset)).makeImmutable();
    }

    @Override
    public final <L> void putObject(Object target, Object source, long offset) {
        FlagValue<L> mine = (FlagValue<L>) UnsafeImplementation.UNSAFE.getObject(target, offset);
        FlagValue<L> other = (FlagValue<L>) UnsafeImplementation.UNSAFE.getObject(source, offset);
        int size = mine.size();
        int otherSize = other.size();
        if (size > 0 && otherSize > 0) {
            if (!mine.isModifiable()) {
                mine = mine.mutableCopyWithCapacity(size + otherSize);
            }
            mine.addAll(other);
        }
        UnsafeImplementation.UNSAFE.putObject(target, offset, size > 0 ? mine : other);
    }
}
