package app.measurement2;

import java.util.List;
import java.util.RandomAccess;

/**
 * The list of a repeated message field; it stops accepting changes once its message is built.
 */
public interface FlagValue<E> extends List<E>, RandomAccess {
    boolean isModifiable();

    void makeImmutable();

    FlagValue<E> mutableCopyWithCapacity(int capacity);
}
