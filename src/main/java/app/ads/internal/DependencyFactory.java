package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

public final class DependencyFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<AppSettings> settingsProvider;
    public final Provider<AdSession2> sessionProvider;

    public DependencyFactory(Provider<Context> contextProvider, Provider<AppSettings> settingsProvider, Provider<AdSession2> sessionProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Each get pulls all three providers and builds a new AdRequestMapper. Instances are not
        // shared.
        AdRequestMapper adRequestMapper = new AdRequestMapper(this.contextProvider.get(), this.settingsProvider.get(), this.sessionProvider.get());
        // Keeps the provider contract that the result is never null.
        Preconditions.checkNotNull(adRequestMapper, "Cannot return null from a non-@Nullable @Provides method");
        return adRequestMapper;
    }
}
