/*
 * Builds an ExposureTracker from the context given by one provider and the ad unit id of the
 * session given by another; each get call reads both providers again and creates a new tracker.
 */
package app.ads.internal;

import android.content.Context;
import app.ads.util.Preconditions;

public final class ClientFactory2 implements Factory {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<AdSession2> configProvider;

    public ClientFactory2(ViewHolder module, ValueProvider<Context> contextProvider, ValueProvider<AdSession2> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        AdSession2 config = this.configProvider.get();
        // config must be non-null, or reading adUnitId throws NullPointerException.
        ExposureTracker instance = new ExposureTracker(context, config.adUnitId);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
