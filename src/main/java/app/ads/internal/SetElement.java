/*
 * Mutable pair of a value and the Executor it is paired with.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class SetElement<T> {
    public Executor executor;
    public T value;

    public SetElement(T t, Executor executor) {
        this.value = t;
        this.executor = executor;
    }
}
