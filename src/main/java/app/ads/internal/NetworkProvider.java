package app.ads.internal;

import android.content.Context;

/**
 * Builds a new RemoteConfigBundler (the preferences signal) on every get() from the current executor and context.
 */
public final class NetworkProvider implements Factory {
    public final ValueProvider<ListeningExecutorService> scheduleProvider;
    public final ValueProvider<Context> contextProvider;

    public NetworkProvider(ValueProvider<ListeningExecutorService> provider, ValueProvider<Context> provider2) {
        this.scheduleProvider = provider;
        this.contextProvider = provider2;
    }

    @Override
    public final Object get() {
        ListeningExecutorService sharedPreferenceHandler = this.scheduleProvider.get();
        Context context = this.contextProvider.get();
        return new RemoteConfigBundler(sharedPreferenceHandler, context);
    }
}
