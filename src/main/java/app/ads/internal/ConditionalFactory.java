/*
 * Chooses between two AdLoaderSource implementations based on a Boolean flag. The handler is used
 * when the flag is enabled, and the fallback AdapterCreator when it is not.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ConditionalFactory implements Factory<AdLoaderSource> {

    public final ValueProvider<Boolean> enabledProvider;
    public final ValueProvider<AdHandler> handlerProvider;
    public final ValueProvider<AdapterCreator<AdType, AdapterWrapper, ResponseMeta>> fallbackProvider;

    public ConditionalFactory(
            ValueProvider<Boolean> enabledProvider,
            ValueProvider<AdHandler> handlerProvider,
            ValueProvider<AdapterCreator<AdType, AdapterWrapper, ResponseMeta>> fallbackProvider) {
        this.enabledProvider = enabledProvider;
        this.handlerProvider = handlerProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public AdLoaderSource get() {
        // Auto-unboxing throws NullPointerException if the provider yields null.
        boolean enabled = enabledProvider.get();
        // Both candidates are fetched before the flag is checked, so both are constructed even
        // though only one is returned.
        AdLoaderSource adapter = handlerProvider.get();
        AdapterCreator<AdType, AdapterWrapper, ResponseMeta> fallback = fallbackProvider.get();
        // Example: enabled false returns the fallback, and enabled true keeps the handler.
        if (!enabled) {
            adapter = fallback;
        }
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
