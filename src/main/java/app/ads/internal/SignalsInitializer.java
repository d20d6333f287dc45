/*
 * ReadyCallback that, on onReady, sends the context, the version string, the ad content as text
 * and the session's request to buildInfo.collect on the shared SignalsModule instance. All four
 * inputs are set at construction and read only when onReady runs.
 */
package app.ads.internal;

import android.content.Context;

import ads.signals.SignalsModule;

/**
 * Forwards request details to the signals module.
 */
public final class SignalsInitializer implements ReadyCallback {
    public final Context context;
    public final VersionInfo2 config;
    public final AdRequest2 adInfo;
    public final AdSession2 requestInfo;

    public SignalsInitializer(Context context, VersionInfo2 config, AdRequest2 adInfo, AdSession2 requestInfo) {
        this.context = context;
        this.config = config;
        this.adInfo = adInfo;
        this.requestInfo = requestInfo;
    }

    @Override
    public final void onReady() {
        Context ctx = context;
        VersionInfo2 cfg = config;
        AdRequest2 ad = adInfo;
        AdSession2 req = requestInfo;
        // adContent is turned into text with toString here, so a null adContent, or a null config,
        // adInfo or requestInfo, throws a NullPointerException at this point.
        SignalsModule.instance.buildInfo.collect(ctx, cfg.versionString, ad.adContent.toString(), req.request);
    }
}
