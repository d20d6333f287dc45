package app.ads.internal;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {

    @Override
    public Iterator<Object> iterator() {
        return EmptyIterator.INSTANCE;
    }
}
