/*
 * Callable whose call always returns null; the class holds no state, so the shared INSTANCE serves
 * every caller.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

public final class EmptyCallable implements Callable {
    public static final Callable INSTANCE = new EmptyCallable();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return null;
    }
}
