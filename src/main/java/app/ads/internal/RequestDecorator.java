package app.ads.internal;

import android.content.Context;

/**
 * Completes an ad request before it goes out (the request component's context, SDK version and
 * request config): a request without a pool key is asked under the request's ad unit id, the key
 * the ad request service answers for.
 */
public final class RequestDecorator {
    public final Context context;
    public final VersionInfo2 versionInfo;
    public final AdSession2 config;
    public final ListeningExecutorService executor;

    public RequestDecorator(Context context, VersionInfo2 versionInfo, AdSession2 config, ListeningExecutorService executor) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.config = config;
        this.executor = executor;
    }

    public final Callback2 decorate(Callback2 request) {
        if (request.poolKey == null) {
            request.poolKey = this.config.adUnitId;
        }
        return request;
    }

    /** The default request: one of the component's ad unit. */
    public final Callback2 create() {
        return decorate(new Callback2());
    }
}
