/*
 * Keeps one lazily created PackageInfoProvider for the whole process. getInstance creates it on
 * the first call, under a lock on the shared holder, and returns that same instance afterwards.
 */
package app.pkg.validation;

import android.content.Context;

public class PackageInfoProviders {
    public static PackageInfoProviders INSTANCE = new PackageInfoProviders();
    public PackageInfoProvider validator = null;

    public static PackageInfoProvider getInstance(Context context) {
        PackageInfoProvider packageInfoProvider;
        synchronized (INSTANCE) {
            if (INSTANCE.validator == null) {
                PackageInfoProviders packageInfoProviders = INSTANCE;
                // The application context is preferred when it is not null. Only the first
                // caller's context is used; contexts passed later are ignored.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = context.getApplicationContext();
                }
                packageInfoProviders.validator = new PackageInfoProvider(context);
            }
            packageInfoProvider = INSTANCE.validator;
        }
        return packageInfoProvider;
    }
}
