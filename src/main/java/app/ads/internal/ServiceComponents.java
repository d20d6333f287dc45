/*
 * Groups the context, store, session keys and config so they can be passed as one object; the
 * fields are public and not final, so any holder may replace them.
 */
package app.ads.internal;

import android.content.Context;

public final class ServiceComponents {
    public Context context;
    public VersionInfo2 store;
    public AdListener4 sessionKeys;
    public ConfigHolder config;

    public ServiceComponents(Context context, VersionInfo2 store, AdListener4 sessionKeys, ConfigHolder config) {
        this.context = context;
        this.store = store;
        this.sessionKeys = sessionKeys;
        this.config = config;
    }
}
