/*
 * Creates a new MediationNativeAdTracker on every get call from nine providers: the three
 * mediation mappers, an impression notifier, a result emitter, the context, the ad, version info
 * and the request's session. Each provider is queried once per call in field order, and its value
 * is passed on unchanged. Nothing here checks for null, so a mapper provider that yields null
 * hands null to the tracker.
 */
package app.ads.internal;

import android.content.Context;

/** Builds the native ad's MediationNativeAdTracker over the ad's three mediation mappers. */
public final class AdSourceProvider implements Factory<MediationNativeAdTracker> {
    public final ValueProvider<IAdBinderService> contentMapperProvider;
    public final ValueProvider<AdMapper> appInstallMapperProvider;
    public final ValueProvider<UnifiedNativeAdMapper> unifiedMapperProvider;
    public final ValueProvider<DeferredInitializer> impressionNotifierProvider;
    public final ValueProvider<ProvidedSet> resultEmitterProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<AdRequest2> requestProvider;
    /**
     * Typed as a wildcard, so get passes its value without a cast, and the tracker's constructor
     * must take it as a plain Object.
     */
    public final ValueProvider<?> versionInfoProvider;
    public final ValueProvider<AdSession2> adSessionProvider;

    public AdSourceProvider(ValueProvider<IAdBinderService> contentMapperProvider, ValueProvider<AdMapper> appInstallMapperProvider, ValueProvider<UnifiedNativeAdMapper> unifiedMapperProvider, ValueProvider<DeferredInitializer> impressionNotifierProvider, ValueProvider<ProvidedSet> resultEmitterProvider, ValueProvider<Context> contextProvider, ValueProvider<AdRequest2> requestProvider, ValueProvider<?> versionInfoProvider, ValueProvider<AdSession2> adSessionProvider) {
        this.contentMapperProvider = contentMapperProvider;
        this.appInstallMapperProvider = appInstallMapperProvider;
        this.unifiedMapperProvider = unifiedMapperProvider;
        this.impressionNotifierProvider = impressionNotifierProvider;
        this.resultEmitterProvider = resultEmitterProvider;
        this.contextProvider = contextProvider;
        this.requestProvider = requestProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.adSessionProvider = adSessionProvider;
    }

    @Override
    public final MediationNativeAdTracker get() {
        // Argument order mirrors the fields. Adding an input means keeping this call, the fields
        // and the tracker's constructor in the same order.
        return new MediationNativeAdTracker(contentMapperProvider.get(), appInstallMapperProvider.get(), unifiedMapperProvider.get(), impressionNotifierProvider.get(), resultEmitterProvider.get(), contextProvider.get(), requestProvider.get(), versionInfoProvider.get(), adSessionProvider.get());
    }
}
