/*
 * Supplies the app's package name, read from whatever context the provider returns on each get()
 * call.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

/**
 * Provides the package name of the request's context.
 */
public final class PackageNameFactory implements Factory<String> {
    public final ValueProvider<Context> contextProvider;

    public PackageNameFactory(ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final String get() {
        String packageName = this.contextProvider.get().getPackageName();
        // A null package name fails here with the given message instead of reaching any consumer.
        Preconditions.checkNotNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        return packageName;
    }
}
