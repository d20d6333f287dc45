package app.ads.internal;

import android.content.Context;

/**
 * Every get() builds a new ResourceLoaderFactory. It reads resources, loader and context from
 * their providers in that order, and nothing is cached between calls.
 */
public final class AdInstanceFactory implements Factory<Object> {

    public final DependencyProvider<Resources2> resourcesProvider;

    public final DependencyProvider<AdLoader2> adLoaderProvider;

    public final DependencyProvider<Context> contextProvider;

    @Override
    public final Object get() {
        Resources2 resources = this.resourcesProvider.get();
        AdLoader2 adLoader2 = this.adLoaderProvider.get();
        Context context = this.contextProvider.get();
        return new ResourceLoaderFactory(resources, adLoader2, context);
    }

    public AdInstanceFactory(DependencyProvider<Resources2> resourcesProvider, DependencyProvider<AdLoader2> adLoaderProvider, DependencyProvider<Context> contextProvider) {
        this.resourcesProvider = resourcesProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.contextProvider = contextProvider;
    }
}
