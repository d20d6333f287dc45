package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

public final class AdManagerFactory implements Factory {
    public final ValueProvider<Context> context;
    public final ValueProvider<EventDispatcher2> settingsProvider;
    public final ValueProvider<RequestCache> configProvider;

    public AdManagerFactory(ValueProvider<Context> context, ValueProvider<EventDispatcher2> settingsProvider, ValueProvider<RequestCache> configProvider) {
        this.context = context;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
    }

    /**
     * Each call pulls fresh values from all three providers and builds the loader through
     * Preconditions.provideLoader, then checks the result before returning it.
     */
    @Override
    public final Object get() {
        RequestExecutor3 manager = Preconditions.provideLoader(this.context.get(), this.settingsProvider.get(), this.configProvider.get());
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
