/*
 * Sets up the shared ad flags once per process from the given context. It stores the application
 * context and its package metadata in the global session store, attaches the "google_ads_flags"
 * shared preferences, installs a flags accessor and then refreshes the flags. The initialized flag
 * is checked outside and inside the store's lock, so concurrent callers do the work only once.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.ads.sdk.core.common.ContextResolver;
import app.pkg.validation.PackageInfoProviders;

public final class AdsFlagsInitializer implements LazyValue {
    public final Context context;

    public AdsFlagsInitializer(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        SessionStore flags = AdsGlobals.INSTANCE.sessionStore;
        // The first check skips the lock once set-up has finished; the check inside the lock stops
        // a second thread from repeating the work it was waiting on.
        if (!flags.initialized) {
            synchronized (flags.lock) {
                if (!flags.initialized) {
                    if (!flags.initializing) {
                        flags.initializing = true;
                    }
                    Context appContext;
                    // Falls back to the given context when it has no application context, so
                    // flags.context is never set to null here.
                    if (context.getApplicationContext() == null) {
                        appContext = context;
                    } else {
                        appContext = context.getApplicationContext();
                    }
                    flags.context = appContext;
                    try {
                        // 128 is PackageManager.GET_META_DATA, without which the returned
                        // application info carries no metaData bundle.
                        flags.metaData = PackageInfoProviders.getInstance(appContext)
                                .getApplicationInfo2(flags.context.getPackageName(), 128).metaData;
                    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                        // Without package metadata the flags keep their defaults.
                    }
                    try {
                        Context flagsContext = ContextResolver.resolve(context);
                        if (flagsContext == null) {
                            Context applicationContext = context.getApplicationContext();
                            flagsContext = applicationContext != null ? applicationContext : context;
                        }
                        ConfigStore configStore = AdsGlobals.INSTANCE.configStore;
                        SharedPreferences sharedPreferences = flagsContext.getSharedPreferences("google_ads_flags", 0);
                        flags.prefs = sharedPreferences;
                        if (sharedPreferences != null) {
                            // The store itself is the listener, so later edits to these
                            // preferences reach it.
                            sharedPreferences.registerOnSharedPreferenceChangeListener(flags);
                        }
                        FlagsAccessor accessor = new FlagsAccessor(flags);
                        // The accessor is published before refresh runs.
                        FlagsHolder.current.set(accessor);
                        flags.refresh();
                        flags.initialized = true;
                    } finally {
                        flags.initializing = false;
                        flags.ready.open();
                    }
                }
            }
        }
        // Always returns null.
        return null;
    }
}
