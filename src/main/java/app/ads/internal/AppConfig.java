package app.ads.internal;

import for_.case_.goto__2;

public final class AppConfig {

    /**
     * The marker is never read, so the null passed for DEFAULT is accepted.
     */
    public AppConfig(MediationRegistry builder, BuilderMarker marker) {
        adConfig = builder.baseSettings;
        networkConfig = builder.trackingSettings;
        consent = builder.mediaSettings;
        this.adapters = new goto__2<>(builder.bundleFactories);
        this.adapterSettings = new goto__2<>(builder.extraFactories);
        logger = builder.cacheSettings;
        analytics = builder.networkSettings;
    }

    public final goto__2<String, StringCallback> adapters;

    public final goto__2<String, ConnectionListener> adapterSettings;
    public final RemoteCallback4 adConfig;

    public final CallbackInterface networkConfig;

    public final BannerRequest consent;

    public final AdServiceInterface logger;

    public final ServiceCallback3 analytics;

    /**
     * Looks up adapterSettings, which is built from the builder's extraFactories, by adapter class
     * name.
     */
    public final ConnectionListener getAdapterSetting(String adapterClassName) {
        return adapterSettings.get(adapterClassName);
    }

    /**
     * Shared instance built from a fresh MediationRegistry.
     */
    public static final AppConfig DEFAULT = new AppConfig(new MediationRegistry(), null);
}
