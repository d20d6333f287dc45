package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import ads.internal.settings.AdSettingsStore;

import java.util.List;

/**
 * Builds a new NativeAdInfo on each get() from its ten providers.
 */
public final class NativeAdInfoProvider implements Factory {
    public final Provider<AdSettingsStore> configProvider;
    public final Provider<VersionInfo2> clockProvider;
    public final Provider<ScheduledLoader> requestProvider;
    public final Provider<List<String>> testDeviceProvider;
    public final Provider<String> packageNameProvider;
    public final Provider<PackageInfo> packageInfoProvider;
    public final Provider<String> versionProvider;
    public final Provider<FutureCombiner<Bundle>> extrasProvider;
    public final Provider<ListenableFuture<String>> signalsProvider;
    public final Provider<ApplicationInfo> appInfoProvider;

    /**
     * Parameter order differs from field order. create() and get() use this same order, so any
     * reordering must change all three together.
     */
    public NativeAdInfoProvider(Provider<ScheduledLoader> requestProvider, Provider<VersionInfo2> clockProvider, Provider<ApplicationInfo> appInfoProvider, Provider<String> packageNameProvider, Provider<List<String>> testDeviceProvider, Provider<PackageInfo> packageInfoProvider, Provider<ListenableFuture<String>> signalsProvider, Provider<AdSettingsStore> configProvider, Provider<String> versionProvider, Provider<FutureCombiner<Bundle>> extrasProvider) {
        this.requestProvider = requestProvider;
        this.clockProvider = clockProvider;
        this.appInfoProvider = appInfoProvider;
        this.packageNameProvider = packageNameProvider;
        this.testDeviceProvider = testDeviceProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.signalsProvider = signalsProvider;
        this.configProvider = configProvider;
        this.versionProvider = versionProvider;
        this.extrasProvider = extrasProvider;
    }
    @Override
    public final Object get() {
        // Every provider except signals is resolved here. Signals is passed through
        // ProviderConverters.toOptional instead of get(), so its future is not requested at this
        // point.
        return new NativeAdInfo(requestProvider.get(), clockProvider.get(), appInfoProvider.get(), packageNameProvider.get(), testDeviceProvider.get(), packageInfoProvider.get(), ProviderConverters.toOptional(signalsProvider), configProvider.get(), versionProvider.get(), extrasProvider.get());
    }

    public static NativeAdInfoProvider create(Provider<ScheduledLoader> requestProvider, Provider<VersionInfo2> clockProvider, Provider<ApplicationInfo> appInfoProvider, Provider<String> packageNameProvider, Provider<List<String>> testDeviceProvider, Provider<PackageInfo> packageInfoProvider, Provider<ListenableFuture<String>> signalsProvider, Provider<AdSettingsStore> configProvider, Provider<String> versionProvider, Provider<FutureCombiner<Bundle>> extrasProvider) {
        return new NativeAdInfoProvider(requestProvider, clockProvider, appInfoProvider, packageNameProvider, testDeviceProvider, packageInfoProvider, signalsProvider, configProvider, versionProvider, extrasProvider);
    }
}
