/*
 * Ignores its ContextAsyncSupplier and returns AdResult.current(), so the result reflects the
 * moment call runs, not construction.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

/** ContextAsyncSupplier's work: reads the device build signal. */
public final class ContextCallable implements Callable<AdResult> {
    public final ContextAsyncSupplier source;

    public ContextCallable(ContextAsyncSupplier source) {
        this.source = source;
    }

    @Override
    public final AdResult call() {
        return AdResult.current();
    }
}
