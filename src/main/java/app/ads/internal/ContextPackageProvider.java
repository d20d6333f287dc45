/*
 * Supplies a ServiceHolder3 for a package name, built from the context, settings store and
 * scheduler of the ContextComponents provider. A null name gets a fresh default holder that is not
 * cached; any other name is looked up in the components' cache and, on a miss, gets a holder
 * around a context wrapper targeting that package with combined settings, which is then cached.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.PackageManager;

import ads.internal.settings.AdSharedPreferenceManager;
import ads.internal.settings.CompositeSettings;
import app.ads.util.Preconditions;

public final class ContextPackageProvider implements ValueProvider {
    public final ValueProvider<ContextComponents> contextProvider;
    public final ValueProvider<String> packageNameProvider;

    public ContextPackageProvider(ContextModule contextModule, ValueProvider<ContextComponents> contextProvider, ValueProvider<String> packageNameProvider) {
        this.contextProvider = contextProvider;
        this.packageNameProvider = packageNameProvider;
    }

    @Override
    public final Object get() {
        ServiceHolder3 holder;
        ContextComponents contextComponents = this.contextProvider.get();
        String packageName = this.packageNameProvider.get();
        // Example: a null name builds a new holder on every call, while a name already in the
        // cache returns the stored holder without touching the context.
        if (packageName == null) {
            holder = new ServiceHolder3(contextComponents.context, contextComponents.executors.getSettingsStore(), contextComponents.executors.scheduler, null);
        } else if (contextComponents.cache.containsKey(packageName)) {
            holder = contextComponents.cache.get(packageName);
        } else {
            Context context = contextComponents.context;
            Context applicationContext = context.getApplicationContext();
            // Falls back to the given context when it has no application context.
            if (applicationContext == null) {
                applicationContext = context;
            }
            ActivityContextWrapper activityContextWrapper = new ActivityContextWrapper(applicationContext);
            try {
                activityContextWrapper.setTargetPackage(packageName);
                AdSharedPreferenceManager adSharedPreferenceManager = new AdSharedPreferenceManager();
                adSharedPreferenceManager.initialize(contextComponents.context, packageName, false);
                CompositeSettings compositeSettings = new CompositeSettings(contextComponents.executors.getSettingsStore(), adSharedPreferenceManager);
                holder = new ServiceHolder3(activityContextWrapper, compositeSettings, new CallbackListener(SharedSettings.getInstance(), compositeSettings), null);
            } catch (PackageManager.NameNotFoundException e) {
                // Unknown package: fall back to the default components.
                holder = new ServiceHolder3(contextComponents.context, contextComponents.executors.getSettingsStore(), contextComponents.executors.scheduler, null);
            }
            // The fallback holder from a missing package is cached too, so later calls for that
            // name return it without trying the package again.
            contextComponents.cache.put(packageName, holder);
        }
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
