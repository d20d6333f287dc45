package app.ads.internal;

import java.util.List;

/**
 * Reaches the list of a repeated field at its offset inside a message.
 */
public abstract class ListAccessor {
    public abstract <E> void mergeList(Object target, Object source, long offset);

    public abstract <L> List<L> getList(Object message, long offset);

    public abstract void makeImmutable(Object message, long offset);
}
