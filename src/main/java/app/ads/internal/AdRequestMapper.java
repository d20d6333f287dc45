package app.ads.internal;

import android.content.Context;

/**
 * The banner's debug-gesture handler for an ad (the Transformer&lt;AdRequest2, TouchHandler&gt; AdRequestProvider
 * takes): the ad's request id and identifier, the SDK version and the session's ad unit (responseCode read
 * as the session's ad unit id, its one string).
 */
public final class AdRequestMapper implements Transformer {

    public final Context context;
    public final VersionInfo2 settings;
    public final AdSession2 config;

    public AdRequestMapper(Context context, VersionInfo2 settings, AdSession2 config) {
        this.context = context;
        this.settings = settings;
        this.config = config;
    }

    @Override
    public final Object apply(Object obj) {
        Context context = this.context;
        VersionInfo2 settings = this.settings;
        AdSession2 config = this.config;
        AdRequest2 adRequest = (AdRequest2) obj;
        ads.internal.settings.TouchHandler requestState = new ads.internal.settings.TouchHandler(context);
        requestState.requestId = adRequest.requestId;
        requestState.requestUrl = adRequest.identifier.toString();
        requestState.minor = settings.minor;
        requestState.tag = config.adUnitId;
        return requestState;
    }
}
