package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Collects the request signals: starts every signal source, and once all are done writes each
 * fetched signal into the target, in the order the sources were started.
 */
public final class FutureCombiner<T> {
    public final Executor executor;
    public final Set<AsyncSupplier<? extends BundleWriter<T>>> sources;

    public FutureCombiner(Executor executor, Set<AsyncSupplier<? extends BundleWriter<T>>> sources) {
        this.executor = executor;
        this.sources = sources;
    }

    /** A source whose future failed makes the returned future fail; a null signal writes nothing. */
    public final ListenableFuture<T> combineResults(final T target) {
        final List<ListenableFuture<? extends BundleWriter<T>>> futures = new ArrayList<>(sources.size());
        for (AsyncSupplier<? extends BundleWriter<T>> source : sources) {
            futures.add(source.get());
        }
        return Preconditions.whenAllComplete(futures).callAsync(() -> {
            for (ListenableFuture<? extends BundleWriter<T>> future : futures) {
                BundleWriter<T> writer = future.get();
                if (writer != null) {
                    writer.apply(target);
                }
            }
            return target;
        }, executor);
    }
}
