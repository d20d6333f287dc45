/*
 * Supplies the app's ApplicationInfo by reading it from the settings' callbacks on every get, so
 * each call sees whatever value is there at that moment.
 */
package app.ads.internal;

import android.content.pm.ApplicationInfo;

import app.ads.util.Preconditions;

/** SignalsModule's provider of the app's ApplicationInfo its settings carry. */
public final class ApplicationInfoProvider implements Factory<ApplicationInfo> {
    public final SignalsSettings settings;

    public ApplicationInfoProvider(SignalsSettings settings) {
        this.settings = settings;
    }

    @Override
    public final ApplicationInfo get() {
        ApplicationInfo applicationInfo = settings.callbacks.applicationInfo;
        // A null info is rejected here, at lookup, rather than where it is later used.
        Preconditions.checkNotNull(applicationInfo, "Cannot return null from a non-@Nullable @Provides method");
        return applicationInfo;
    }
}
