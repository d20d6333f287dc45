/*
 * Builds a new AssetStorage on each get call from the application context and the package version
 * cache, fetching the context before the cache.
 */
package app.assetpack.impl;

import android.content.Context;

import oblanex.service.ValueProvider;

public final class ContextAndCacheSupplier implements ValueProvider {
    public final ValueProvider<PackageVersionCache> cacheSupplier;
    public final ValueProvider<Context> contextSupplier;

    public ContextAndCacheSupplier(ValueProvider<Context> contextSupplier, ValueProvider<PackageVersionCache> cacheSupplier) {
        this.contextSupplier = contextSupplier;
        this.cacheSupplier = cacheSupplier;
    }

    @Override // oblanex.service.ValueProvider
    public final Object get() {
        // The cast requires the context provider to be a ContextSupplier; other provider types
        // throw ClassCastException.
        Context context = ((ContextSupplier) this.contextSupplier).get();
        PackageVersionCache cache = (PackageVersionCache) this.cacheSupplier.get();
        return new AssetStorage(context, cache);
    }
}
