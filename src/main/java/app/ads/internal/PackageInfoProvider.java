/*
 * A factory that, on every get call, reads a Context and the ApplicationInfo from its providers.
 * It then looks up the PackageInfo for that application's package name with flag value 0. If the
 * package manager reports the name as not found, the exception is swallowed and get returns null
 * instead.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import app.pkg.validation.PackageInfoProviders;

public final class PackageInfoProvider implements Factory {
    public final ValueProvider<ApplicationInfo> applicationInfoProvider;
    public final ValueProvider<Context> contextProvider;

    public PackageInfoProvider(ValueProvider<Context> contextProvider, ValueProvider<ApplicationInfo> applicationInfoProvider) {
        this.contextProvider = contextProvider;
        this.applicationInfoProvider = applicationInfoProvider;
    }

    @Override
    public final Object get() {
        Context c = this.contextProvider.get();
        ApplicationInfo info = this.applicationInfoProvider.get();
        PackageInfo packageInfo = null;
        try {
            packageInfo = PackageInfoProviders.getInstance(c).getPackageInfo2(info.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageInfo;
    }
}
