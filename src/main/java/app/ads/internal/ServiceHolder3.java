package app.ads.internal;

import android.content.Context;

import ads.internal.settings.AdSettingsStore;

/**
 * The environment of an ad request (ContextPackageProvider builds it, per package name): the
 * context the request runs in, its settings store and its request counter (CallbackListener). The
 * fourth input (extra) is only kept; its one creator passes null.
 */
public final class ServiceHolder3 {
    public final Context context;
    public final AdSettingsStore listener;
    public final CallbackListener scheduler;
    public final Object extra;

    public ServiceHolder3(Context context, AdSettingsStore listener, CallbackListener scheduler, Object extra) {
        this.context = context;
        this.listener = listener;
        this.scheduler = scheduler;
        this.extra = extra;
    }
}
