package app.ads.internal;

import android.content.Context;

public final class ContextAndConfigProvider implements Factory
{
    public final Provider<Context> contextProvider;
    public final Provider<AdConfig> configProvider;

    public ContextAndConfigProvider(final Provider<Context> contextProvider, final Provider<AdConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new ContextAndConfig(this.contextProvider.get(), this.configProvider.get());
    }
}
