package ads;

import app.tasks.model.FeatureInfo;

/**
 * The ads services' features a client looks for in its connection. Only the cache service's is
 * read: the connection lists it, under the service's descriptor, when the service offers the
 * ICacheService calls.
 */
public final class ProtectedFeatures {
    public static final FeatureInfo CACHE_FEATURE =
            new FeatureInfo("com.google.android.gms.ads.internal.cache.ICacheService", 1L);
}
