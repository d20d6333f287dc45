package app.ads.internal;

import com.google.common.collect.ImmutableCollection;

import java.util.ArrayList;

/**
 * A future over a fixed collection of input futures: once initialize() has run it completes with
 * their values in order (Futures.allAsList: it fails as soon as one input fails). C is the combined
 * value's type (a List of V for ListOfValuesFuture).
 */
public class CombiningFuture<V, C> extends ChainingFuture<C> {
    public final ImmutableCollection<? extends ListenableFuture<? extends V>> futures;

    public CombiningFuture(ImmutableCollection<? extends ListenableFuture<? extends V>> futures) {
        this.futures = futures;
    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
        setFuture((ListenableFuture<? extends C>) (ListenableFuture<?>) Futures.allAsList(new ArrayList<>(futures)));
    }
}
