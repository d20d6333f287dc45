package app.ads.internal;

import java.util.Set;
import java.util.concurrent.Executor;

/** Builds the ViewSource from the click emitter, the view listener set and the executor. */
public final class ViewSourceFactory implements Factory<ViewSource> {
    public final ValueProvider<? extends ViewListener> clickEmitterProvider;
    public final ValueProvider<Set<SetElement<ViewListener>>> listenersProvider;
    public final ValueProvider<Executor> executorProvider;

    public ViewSourceFactory(ValueProvider<? extends ViewListener> clickEmitterProvider, ValueProvider<Set<SetElement<ViewListener>>> listenersProvider, ValueProvider<Executor> executorProvider) {
        this.clickEmitterProvider = clickEmitterProvider;
        this.listenersProvider = listenersProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final ViewSource get() {
        return new ViewSource(this.clickEmitterProvider.get(), this.listenersProvider.get(), this.executorProvider.get());
    }
}
