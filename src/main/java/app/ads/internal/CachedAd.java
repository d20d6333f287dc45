package app.ads.internal;

import android.os.Bundle;

/**
 * The cached-ad signal of a request's ad format (CachedAdProvider). It writes nothing into the
 * request.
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
