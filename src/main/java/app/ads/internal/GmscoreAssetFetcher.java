package app.ads.internal;

import android.content.Context;

/**
 * Plain stand-in for Play services' HTTP assets cache (IHttpAssetsCacheService), which this build
 * can't reach: it has no asset for any request, so the queue fetches the URL itself.
 */
public final class GmscoreAssetFetcher {
    public final Context context;

    public GmscoreAssetFetcher(Context context) {
        this.context = context;
    }

    /** The service's response for the request; null: not served from Play services. */
    public HttpResponseData fetch(Request<?> request) {
        return null;
    }
}
