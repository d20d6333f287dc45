package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.ads.util.Preconditions;

/**
 * The app package signal, written at once: the app's target API level ("target_api") and its
 * version name ("vnm", when the package info is known).
 */
public final class PackageSignalSource implements AsyncSupplier<BundleWriter<Bundle>> {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;

    public PackageSignalSource(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }

    @Override
    public final ListenableFuture<BundleWriter<Bundle>> get() {
        ApplicationInfo appInfo = this.applicationInfo;
        PackageInfo pkgInfo = this.packageInfo;
        return Preconditions.immediateFuture(bundle -> {
            bundle.putInt("target_api", appInfo.targetSdkVersion);
            if (pkgInfo != null && pkgInfo.versionName != null) {
                bundle.putString("vnm", pkgInfo.versionName);
            }
        });
    }
}
