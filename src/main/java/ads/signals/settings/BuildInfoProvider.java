package ads.signals.settings;

import android.content.Context;

import app.ads.internal.AdRequestParcel2;

/**
 * SignalsModule's build-info helper: the ad's ready callbacks (SignalsInitializer, ContextInitTask2)
 * hand collect() the build info of each loaded ad (the SDK version it was loaded with, its ad JSON and
 * its request); it keeps none of it.
 */
public final class BuildInfoProvider {
    public final void collect(Context context, String sdkVersion, String adJson, AdRequestParcel2 request) {
    }
}
