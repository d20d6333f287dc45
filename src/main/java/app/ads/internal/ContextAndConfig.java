package app.ads.internal;

import android.content.Context;

/** The ad's request sender: the application context with the ad's request config (AdConfig). */
public final class ContextAndConfig {
    public final Context context;
    public final AdConfig config;

    public ContextAndConfig(Context context, AdConfig config) {
        this.context = context;
        this.config = config;
    }
}
