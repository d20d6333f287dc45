package ads;

import app.tasks.model.FeatureInfo;

/**
 * The ads services' features a client looks for in its connection. Only the cache service's is
 * read: the connection lists it when the service offers the ICacheService calls. Its own name is
 * told nowhere in this tree, so it is named by the service's descriptor.
 */
public final class ProtectedFeatures {
    public static final FeatureInfo CACHE_FEATURE =
            new FeatureInfo("com.google.android.gms.ads.internal.cache.ICacheService", 1L);
}
