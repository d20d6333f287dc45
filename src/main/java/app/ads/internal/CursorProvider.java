package app.ads.internal;

import java.util.Set;

/**
 * Provides a new ThemeState over the provided listener set on every call.
 */
public final class CursorProvider implements Factory<ThemeState> {
    public final ValueProvider<Set<SetElement<ThemeListener>>> listenersProvider;

    public CursorProvider(ValueProvider<Set<SetElement<ThemeListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public ThemeState get() {
        return new ThemeState(this.listenersProvider.get());
    }
}
