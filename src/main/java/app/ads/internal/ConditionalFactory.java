package app.ads.internal;

import app.ads.util.Preconditions;

public final class ConditionalFactory implements Factory<AdSource> {

    public final Provider<Boolean> enabledProvider;
    public final Provider<AdHandler> handlerProvider;
    public final Provider<AdapterCreator<AdType, AdapterWrapper, ResponseMeta>> fallbackProvider;

    public ConditionalFactory(
            Provider<Boolean> enabledProvider,
            Provider<AdHandler> handlerProvider,
            Provider<AdapterCreator<AdType, AdapterWrapper, ResponseMeta>> fallbackProvider) {
        this.enabledProvider = enabledProvider;
        this.handlerProvider = handlerProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public AdSource get() {
        boolean enabled = enabledProvider.get();
        AdSource adapter = handlerProvider.get();
        AdapterCreator<AdType, AdapterWrapper, ResponseMeta> fallback = fallbackProvider.get();
        if (!enabled) {
            adapter = fallback;
        }
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
