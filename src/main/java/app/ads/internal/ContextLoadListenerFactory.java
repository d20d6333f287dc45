package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Pairs the request's screen info with the direct executor as one element of the request's load
 * (failed-to-load) listener set. The module argument is not kept.
 */
public final class ContextLoadListenerFactory implements Factory {
    public final ValueProvider<ScreenInfo> screenInfoProvider;

    public ContextLoadListenerFactory(ContextEventModule module, ValueProvider<ScreenInfo> screenInfoProvider) {
        this.screenInfoProvider = screenInfoProvider;
    }

    @Override
    public final Object get() {
        SetElement element = new SetElement<>(this.screenInfoProvider.get(), GassExecutors.directExecutor);
        Preconditions.checkNotNull(element, "Cannot return null from a non-@Nullable @Provides method");
        return element;
    }
}
