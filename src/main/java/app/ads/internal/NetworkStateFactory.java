package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

/** Provides the SDK's config store the request's network fetcher is made with (the app-wide one). */
public final class NetworkStateFactory implements Factory<ConfigStore> {
    public final ValueProvider<Context> contextProvider;

    public NetworkStateFactory(ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ConfigStore provide(Context context) {
        ConfigStore store = AdsGlobals.INSTANCE.configStore;
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }

    @Override
    public final ConfigStore get() {
        return provide(this.contextProvider.get());
    }
}
