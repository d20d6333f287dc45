package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import ads.internal.settings.AdSettingsStore;

import java.util.List;

/**
 * The inputs of an ad request's app/device part (RendererComponent's RequestPayload), in
 * NativeAdInfoProvider's order: the task graph it runs on, the SDK version, the app's
 * ApplicationInfo, package name, the list of strings, PackageInfo, the lazily fetched string future,
 * the settings store, the version string and the combined signal extras. AdCallable reads them by
 * these names when it builds the request.
 */
public final class NativeAdInfo {
    public final ScheduledLoader loader;
    public final VersionInfo2 headline;
    public final ApplicationInfo body;
    public final String callToAction;
    public final List<String> icon;
    public final PackageInfo images;
    public final LazyValue<ListenableFuture<String>> assets;
    public final AdSettingsStore video;
    public final String listener;
    public final FutureCombiner<Bundle> extras;

    public NativeAdInfo(ScheduledLoader loader, VersionInfo2 versionInfo, ApplicationInfo applicationInfo,
            String packageName, List<String> strings, PackageInfo packageInfo,
            LazyValue<ListenableFuture<String>> stringFuture, AdSettingsStore settingsStore, String version,
            FutureCombiner<Bundle> extras) {
        this.loader = loader;
        this.headline = versionInfo;
        this.body = applicationInfo;
        this.callToAction = packageName;
        this.icon = strings;
        this.images = packageInfo;
        this.assets = stringFuture;
        this.video = settingsStore;
        this.listener = version;
        this.extras = extras;
    }

    /** The SIGNALS stage: once the combined signals and the string future are done, AdCallable builds the request info. */
    public final ForwardingFuture2<Object, Object> fetch() {
        ListenableFuture<Bundle> bundleFuture = extras.combineResults(new Bundle());
        return loader.joinAll(MappingKey.SIGNALS, bundleFuture, assets.get())
                .call(new AdCallable(this, bundleFuture), loader.serviceRegistry).build();
    }
}
