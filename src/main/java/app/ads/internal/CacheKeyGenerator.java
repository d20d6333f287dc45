package app.ads.internal;

import android.content.Context;

/** The cache lookup's key source over the request context, kept as given. */
public final class CacheKeyGenerator {
    public final Context context;

    public CacheKeyGenerator(Context context) {
        this.context = context;
    }
}
