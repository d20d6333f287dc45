package app.ads.internal;

import app.ads.util.Preconditions;

/** The outcome of an ad source's cache-hit notification: a failure is logged. */
public final class CacheHitCallback implements ResultCallback {

    public CacheHitCallback(AdSource adSource) {
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Preconditions.logError("Failed to notify cache hit.", throwable);
    }
}
