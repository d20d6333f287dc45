package app.ads.internal;

import app.ads.util.Preconditions;

import java.io.InputStream;

/**
 * The remote ad request service an ad request falls back to (AssetLoader's FetchFunction):
 * fetch(request, callingUid) gives the ad response stream. Plain stand-in: there is no ad request
 * service in this build, so every fetch fails with an internal error.
 */
public class CacheStore {
    public ListenableFuture<InputStream> fetch(Callback2 request, int callingUid) {
        return Preconditions.immediateFailedFuture(new AdException2(ErrorCode.INTERNAL_ERROR, "No ad request service."));
    }
}
