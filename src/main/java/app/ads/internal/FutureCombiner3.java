/*
 * Callable that blocks on two futures in turn and pairs their string results into one
 * CombinedResult.
 */
package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**Waits for two string futures and combines their results. */
public final class FutureCombiner3 implements Callable {
    public final ListenableFuture first;
    public final ListenableFuture second;

    public FutureCombiner3(ListenableFuture first, ListenableFuture second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Future first = this.first;
        Future second = this.second;
        // Blocks on first and then on second; a failure in either surfaces as ExecutionException,
        // and a non-String result throws ClassCastException.
        return new CombinedResult((String) first.get(), (String) second.get());
    }
}
