package app.ads.internal;

import android.content.Context;

/** Builds a CacheKeyGenerator over the request context on every call. */
public final class CacheKeyGeneratorFactory implements Factory {
    public final ValueProvider<Context> contextProvider;

    public CacheKeyGeneratorFactory(ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new CacheKeyGenerator(this.contextProvider.get());
    }
}
