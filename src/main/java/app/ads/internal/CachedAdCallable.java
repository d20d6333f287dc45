package app.ads.internal;

import java.util.concurrent.Callable;

/** CachedAdProvider's work: the cached-ad signal for the request's ad format. */
public final class CachedAdCallable implements Callable<CachedAd> {
    public final CachedAdProvider provider;

    public CachedAdCallable(CachedAdProvider provider) {
        this.provider = provider;
    }

    @Override
    public final CachedAd call() {
        return new CachedAd(this.provider.adUnitId);
    }
}
