/*
 * Builds a new AdRequestMapper on every get call from the current context, settings and session
 * values of three providers. No instance is cached here.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

public final class DependencyFactory implements Factory {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<VersionInfo2> settingsProvider;
    public final ValueProvider<AdSession2> sessionProvider;

    public DependencyFactory(ValueProvider<Context> contextProvider, ValueProvider<VersionInfo2> settingsProvider, ValueProvider<AdSession2> sessionProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // All three providers are queried on each call, in the order context, settings, session.
        AdRequestMapper adRequestMapper = new AdRequestMapper(this.contextProvider.get(), this.settingsProvider.get(), this.sessionProvider.get());
        Preconditions.checkNotNull(adRequestMapper, "Cannot return null from a non-@Nullable @Provides method");
        return adRequestMapper;
    }
}
