package app.ads.internal;

import android.content.Context;

/**
 * Builds a new NetworkConfig on every get() from the current preference handler and context.
 */
public final class NetworkProvider implements Factory {
    public final Provider<SharedPreferenceHandler> scheduleProvider;
    public final Provider<Context> contextProvider;

    public NetworkProvider(Provider<SharedPreferenceHandler> provider, Provider<Context> provider2) {
        this.scheduleProvider = provider;
        this.contextProvider = provider2;
    }

    @Override
    public final Object get() {
        SharedPreferenceHandler sharedPreferenceHandler = this.scheduleProvider.get();
        Context context = this.contextProvider.get();
        return new NetworkConfig(sharedPreferenceHandler, context);
    }
}
