/*
 * Returns a one-element set that pairs the value with its executor when verboseLogging is on, and
 * an empty immutable set otherwise.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SingletonSets {
    public static <T> Set<SetElement<T>> singletonWith(final T t, final Executor executor) {
        if (GadsFlags2.verboseLogging.get()) {
            return Collections.singleton(new SetElement<T>(t, executor));
        }
        return Collections.emptySet();
    }
}
