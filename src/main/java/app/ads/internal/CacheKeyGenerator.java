package app.ads.internal;

import android.content.Context;

/** The cache lookup's key source over the request context; nothing in the tree reads a member of it. */
public final class CacheKeyGenerator {
    public final Context context;

    public CacheKeyGenerator(Context context) {
        this.context = context;
    }
}
