/*
 * The class implements the raw Factory type, so get is typed Object and each caller must cast the
 * result to AdServerRequester. The eight providers are held untouched until get reads each one
 * exactly once.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Clock;

/** Builds an AdServerRequester on every call, querying the providers in constructor order. */
public final class AdServerRequesterFactory implements Factory {
    public final ValueProvider<ServerClient> serverClientProvider;
    public final ValueProvider<VersionInfo2> versionInfoProvider;
    /**
     * Two String providers sit next to each other. Swapping loadLabelProvider and
     * versionNameProvider would still compile, so their order in every call must match the
     * requester's constructor.
     */
    public final ValueProvider<String> loadLabelProvider;
    public final ValueProvider<String> versionNameProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<RequestOptions> requestOptionsProvider;
    public final ValueProvider<Clock> clockProvider;
    /**
     * Supplies the app's signal tracker, which the requester stores as deviceProfile.
     */
    public final ValueProvider<SignalResult> deviceProfileProvider;

    public AdServerRequesterFactory(ValueProvider<ServerClient> serverClientProvider,
            ValueProvider<VersionInfo2> versionInfoProvider, ValueProvider<String> loadLabelProvider,
            ValueProvider<String> versionNameProvider, ValueProvider<Context> contextProvider,
            ValueProvider<RequestOptions> requestOptionsProvider, ValueProvider<Clock> clockProvider,
            ValueProvider<SignalResult> deviceProfileProvider) {
        this.serverClientProvider = serverClientProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.loadLabelProvider = loadLabelProvider;
        this.versionNameProvider = versionNameProvider;
        this.contextProvider = contextProvider;
        this.requestOptionsProvider = requestOptionsProvider;
        this.clockProvider = clockProvider;
        this.deviceProfileProvider = deviceProfileProvider;
    }

    /**
     * Same argument order as the constructor. There are no null checks, so a missing provider
     * surfaces only when get calls it.
     */
    public static AdServerRequesterFactory create(ValueProvider<ServerClient> serverClientProvider,
            ValueProvider<VersionInfo2> versionInfoProvider, ValueProvider<String> loadLabelProvider,
            ValueProvider<String> versionNameProvider, ValueProvider<Context> contextProvider,
            ValueProvider<RequestOptions> requestOptionsProvider, ValueProvider<Clock> clockProvider,
            ValueProvider<SignalResult> deviceProfileProvider) {
        return new AdServerRequesterFactory(serverClientProvider, versionInfoProvider, loadLabelProvider,
                versionNameProvider, contextProvider, requestOptionsProvider, clockProvider, deviceProfileProvider);
    }

    @Override
    public final Object get() {
        // Each provider is asked again on every call, so the providers decide whether requesters
        // share a client or a clock.
        return new AdServerRequester(this.serverClientProvider.get(), this.versionInfoProvider.get(),
                this.loadLabelProvider.get(), this.versionNameProvider.get(), this.contextProvider.get(),
                this.requestOptionsProvider.get(), this.clockProvider.get(), this.deviceProfileProvider.get());
    }
}
