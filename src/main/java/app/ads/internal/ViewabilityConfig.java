package app.ads.internal;

import android.content.Context;

/** The full-screen ad's view settings its ViewTracker reads: the presenter, context and app info. */
public final class ViewabilityConfig {
    public final ConsentListener2 presenter;
    public final Context context;
    public final Object appInfo;

    public ViewabilityConfig(ConsentListener2 presenter, Context context, Object appInfo) {
        this.presenter = presenter;
        this.context = context;
        this.appInfo = appInfo;
    }
}
