package ads.signals.settings;

import android.content.Context;

import app.ads.internal.AdRequestParcel2;

/**
 * SignalsModule's build-info helper: collect() keeps the build info of the latest loaded ad (the
 * SDK version it was loaded with, its ad JSON and its request), as the ad's ready callbacks
 * (SignalsInitializer, ContextInitTask2) hand it over.
 */
public final class BuildInfoProvider {
    public String sdkVersion;
    public String adJson;
    public AdRequestParcel2 request;

    public final synchronized void collect(Context context, String sdkVersion, String adJson, AdRequestParcel2 request) {
        this.sdkVersion = sdkVersion;
        this.adJson = adJson;
        this.request = request;
    }
}
