package app.ads.internal;

import android.content.Context;

/**
 * Builds a new NetworkConfig on every get() from the current preference handler and context.
 */
public final class NetworkProvider implements Factory {
    public final ValueProvider<SharedPreferenceHandler> scheduleProvider;
    public final ValueProvider<Context> contextProvider;

    public NetworkProvider(ValueProvider<SharedPreferenceHandler> provider, ValueProvider<Context> provider2) {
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
