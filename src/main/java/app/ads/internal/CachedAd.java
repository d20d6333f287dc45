package app.ads.internal;

import android.os.Bundle;

/**
 * The cached-ad signal of a request's ad format (CachedAdProvider). What it reports and the request
 * key it goes under are named nowhere in the tree, so it writes nothing into the request.
 */
public final class CachedAd implements BundleWriter<Bundle> {
    public final String format;

    public CachedAd(String format) {
        this.format = format;
    }

    @Override
    public final void apply(Bundle target) {
    }
}
