/*
 * Defers a signals collection until onReady is called, then hands the stored Android context, the
 * version string, the request identifier's text and the session's request to
 * SignalsModule.instance.buildInfo.collect.
 */
package app.ads.internal;

import android.content.Context;
import ads.signals.SignalsModule;

public final class ContextInitTask2 implements ReadyCallback {
    public final Context context;
    public final VersionInfo2 settings;
    public final AdRequest2 request;
    public final AdSession2 config;

    public ContextInitTask2(Context ctx, VersionInfo2 ver, AdRequest2 req, AdSession2 cfg) {
        this.context = ctx;
        this.settings = ver;
        this.request = req;
        this.config = cfg;
    }

    @Override
    public final void onReady() {
        Context ctx = ContextInitTask2.this.context;
        // identifier.toString() throws NullPointerException if identifier is null, so the request
        // must carry one by the time onReady runs.
        SignalsModule.instance.buildInfo.collect(ctx, ContextInitTask2.this.settings.versionString, ContextInitTask2.this.request.identifier.toString(), ContextInitTask2.this.config.request);
    }
}
