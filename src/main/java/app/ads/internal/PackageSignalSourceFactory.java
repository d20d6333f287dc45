/*
 * Builds a new PackageSignalSource on each get(), pairing the application info and the package
 * info that the providers return at that moment.
 */
package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class PackageSignalSourceFactory implements Factory<PackageSignalSource> {
    public final ValueProvider<ApplicationInfo> applicationInfoProvider;
    public final ValueProvider<PackageInfo> packageInfoProvider;

    public PackageSignalSourceFactory(ValueProvider<ApplicationInfo> applicationInfoProvider,
            ValueProvider<PackageInfo> packageInfoProvider) {
        this.applicationInfoProvider = applicationInfoProvider;
        this.packageInfoProvider = packageInfoProvider;
    }

    @Override
    public final PackageSignalSource get() {
        // The package info may be null: PackageSignalSource then writes only "target_api", so it
        // is passed on unchecked.
        return new PackageSignalSource(this.applicationInfoProvider.get(), this.packageInfoProvider.get());
    }
}
