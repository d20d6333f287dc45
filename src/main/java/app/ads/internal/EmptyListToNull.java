package app.ads.internal;

import java.util.ArrayList;

/** Transformer that returns null for an empty list and a {@link ListWrapper} otherwise. */
public final class EmptyListToNull implements Transformer {
    public static final Transformer INSTANCE = new EmptyListToNull();

    /**
     * The input must be an ArrayList. An empty list yields null, so callers must handle null.
     */
    @Override
    public final Object apply(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        return arrayList.isEmpty() ? null : new ListWrapper(arrayList);
    }
}
