package app.measurement2;

import java.util.Collections;

/**
 * An Iterable with nothing in it, for maps without overflow entries.
 */
public final class WebEventBridge {
    public static final Iterable<Object> EMPTY_ITERABLE = Collections::emptyIterator;
}
