/*
 * Assembles a NativeAdInfo from ten injected providers. Each get asks nine of them for a current
 * value and builds a new object, so results share nothing beyond what the providers themselves
 * return. The signals provider is the exception: it is not called here but handed to
 * CachingProvider.lazy, and that wrapper is passed in its place.
 */
package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import ads.internal.settings.AdSettingsStore;

import java.util.List;

public final class NativeAdInfoProvider implements Factory {
    public final ValueProvider<AdSettingsStore> configProvider;
    public final ValueProvider<VersionInfo2> clockProvider;
    public final ValueProvider<ScheduledLoader> requestProvider;
    public final ValueProvider<List<String>> testDeviceProvider;
    public final ValueProvider<String> packageNameProvider;
    public final ValueProvider<PackageInfo> packageInfoProvider;
    public final ValueProvider<String> versionProvider;
    public final ValueProvider<FutureCombiner<Bundle>> extrasProvider;
    public final ValueProvider<ListenableFuture<String>> signalsProvider;
    public final ValueProvider<ApplicationInfo> appInfoProvider;

    /**
     * This parameter order, shared by create and by the NativeAdInfo constructor call, differs
     * from the field declaration order; arguments match by position, so swapping two of the same
     * type, such as the two String providers, would still compile and mix up package name and
     * version.
     */
    public NativeAdInfoProvider(ValueProvider<ScheduledLoader> requestProvider, ValueProvider<VersionInfo2> clockProvider, ValueProvider<ApplicationInfo> appInfoProvider, ValueProvider<String> packageNameProvider, ValueProvider<List<String>> testDeviceProvider, ValueProvider<PackageInfo> packageInfoProvider, ValueProvider<ListenableFuture<String>> signalsProvider, ValueProvider<AdSettingsStore> configProvider, ValueProvider<String> versionProvider, ValueProvider<FutureCombiner<Bundle>> extrasProvider) {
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
        // Values are fetched in parameter order, request through extras, each time get runs.
        return new NativeAdInfo(requestProvider.get(), clockProvider.get(), appInfoProvider.get(), packageNameProvider.get(), testDeviceProvider.get(), packageInfoProvider.get(), CachingProvider.lazy(signalsProvider), configProvider.get(), versionProvider.get(), extrasProvider.get());
    }

    /**
     * Static wrapper around the constructor taking the same arguments in the same order.
     */
    public static NativeAdInfoProvider create(ValueProvider<ScheduledLoader> requestProvider, ValueProvider<VersionInfo2> clockProvider, ValueProvider<ApplicationInfo> appInfoProvider, ValueProvider<String> packageNameProvider, ValueProvider<List<String>> testDeviceProvider, ValueProvider<PackageInfo> packageInfoProvider, ValueProvider<ListenableFuture<String>> signalsProvider, ValueProvider<AdSettingsStore> configProvider, ValueProvider<String> versionProvider, ValueProvider<FutureCombiner<Bundle>> extrasProvider) {
        return new NativeAdInfoProvider(requestProvider, clockProvider, appInfoProvider, packageNameProvider, testDeviceProvider, packageInfoProvider, signalsProvider, configProvider, versionProvider, extrasProvider);
    }
}
