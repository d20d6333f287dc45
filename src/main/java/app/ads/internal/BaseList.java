package app.ads.internal;

import app.measurement2.FlagValue;
import java.util.AbstractList;

/**
 * Base of the lists of repeated fields: changes are refused once the list's message is built.
 */
public abstract class BaseList<E> extends AbstractList<E> implements FlagValue<E> {
    public boolean isMutable = true;

    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean isModifiable() {
        return isMutable;
    }

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }
}
