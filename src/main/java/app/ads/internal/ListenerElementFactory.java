package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * A listener-set element: the provided listener paired with the executor its events run on,
 * built on each call. The hub/bridge/monitor element factories of the ad component are this one.
 */
public final class ListenerElementFactory<T> implements Factory<SetElement<T>> {
    public final ValueProvider<? extends T> listenerProvider;
    public final ValueProvider<Executor> executorProvider;

    public ListenerElementFactory(ValueProvider<? extends T> listenerProvider, ValueProvider<Executor> executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final SetElement<T> get() {
        return new SetElement<>(this.listenerProvider.get(), this.executorProvider.get());
    }
}
