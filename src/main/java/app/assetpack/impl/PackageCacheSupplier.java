/*
 * Creates a new PackageVersionCache from the application context on each get call, so each call
 * yields a separate cache with its own cached version code.
 */
package app.assetpack.impl;

import android.content.Context;

import oblanex.service.ValueProvider;

public final class PackageCacheSupplier implements ValueProvider {
    public final ValueProvider<Context> contextSupplier;

    public PackageCacheSupplier(ValueProvider<Context> contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    @Override // oblanex.service.ValueProvider
    public final Object get() {
        Context context = ((ContextSupplier) this.contextSupplier).get();
        return new PackageVersionCache(context);
    }
}
