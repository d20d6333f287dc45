package app.ads.internal;

import java.util.Set;

/**
 * Provides a new PageBuilder over the provided listener set on every call.
 */
public final class PagesProvider implements Factory<PageBuilder> {
    public final ValueProvider<Set<SetElement<PageListener>>> listenersProvider;

    public PagesProvider(ValueProvider<Set<SetElement<PageListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public PageBuilder get() {
        return new PageBuilder(this.listenersProvider.get());
    }
}
