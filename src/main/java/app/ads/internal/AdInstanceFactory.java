/*
 * Factory whose get() reads a Resources2, a ListeningExecutorService and a Context from the three
 * providers stored by the constructor, and builds a ResourceLoaderFactory from them.
 */
package app.ads.internal;

import android.content.Context;

public final class AdInstanceFactory implements Factory<Object> {

    public final ValueProvider<Resources2> resourcesProvider;

    public final ValueProvider<ListeningExecutorService> adLoaderProvider;

    public final ValueProvider<Context> contextProvider;

    @Override
    public final Object get() {
        Resources2 resources = this.resourcesProvider.get();
        ListeningExecutorService adLoader2 = this.adLoaderProvider.get();
        Context context = this.contextProvider.get();
        // A new object is built on every call and nothing is cached, so repeated get() calls
        // return distinct instances.
        return new ResourceLoaderFactory(resources, adLoader2, context);
    }

    public AdInstanceFactory(ValueProvider<Resources2> resourcesProvider, ValueProvider<ListeningExecutorService> adLoaderProvider, ValueProvider<Context> contextProvider) {
        this.resourcesProvider = resourcesProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.contextProvider = contextProvider;
    }
}
