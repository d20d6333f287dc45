/*
 * Holds settings read from a MediationRegistry: five settings objects are kept by reference, while
 * its two factory maps are copied into new ArrayMaps. Later puts into the registry's maps
 * therefore don't show up here. DEFAULT is built from a freshly constructed registry.
 */
package app.ads.internal;

import android.util.ArrayMap;

public final class AppConfig {

    public AppConfig(MediationRegistry builder) {
        adConfig = builder.baseSettings;
        networkConfig = builder.trackingSettings;
        consent = builder.mediaSettings;
        this.adapters = new ArrayMap<>(builder.bundleFactories);
        this.adapterSettings = new ArrayMap<>(builder.extraFactories);
        logger = builder.cacheSettings;
        analytics = builder.networkSettings;
    }

    public final ArrayMap<String, StringCallback> adapters;

    public final ArrayMap<String, ConnectionListener> adapterSettings;
    public final RemoteCallback4 adConfig;

    public final CallbackInterface networkConfig;

    public final BannerRequest consent;

    public final AdServiceInterface logger;

    public final ServiceCallback3 analytics;

    /**
     * Returns null when no setting is registered under the given name.
     */
    public final ConnectionListener getAdapterSetting(String adapterClassName) {
        return adapterSettings.get(adapterClassName);
    }

    public static final AppConfig DEFAULT = new AppConfig(new MediationRegistry());
}
