/*
 * Returns a new BundleProvider on each get() call; the null check cannot fail because the value
 * comes straight from a constructor.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ProvidedObjectFactory implements ValueProvider {

    @Override
    public final Object get() {
        BundleProvider bundleProvider = new BundleProvider();
        Preconditions.checkNotNull(bundleProvider, "Cannot return null from a non-@Nullable @Provides method");
        return bundleProvider;
    }
}
