package app.ads.internal;

import android.content.Context;

/**
 * The ad's monitor: a member of its failed-to-load, once-only, adapter and show-failure sets,
 * with the context, the mediation config and the ad's configuration (and three root values held as
 * plain Objects). It hears these events and sends nothing on.
 */
public final class AdMonitor implements ResultListener, Dismissable, AdapterOne, AdTarget {
    public final Context context;
    public final Object storage;
    public final Object scheduler;
    public final ComponentPair mediationConfig;
    public final AdRequest2 adConfig;
    public final Object networkMonitor;

    public AdMonitor(Context context, Object storage, Object scheduler, ComponentPair mediationConfig, AdRequest2 adConfig, Object networkMonitor) {
        this.context = context;
        this.storage = storage;
        this.scheduler = scheduler;
        this.mediationConfig = mediationConfig;
        this.adConfig = adConfig;
        this.networkMonitor = networkMonitor;
    }

    @Override
    public final void onResult(AdResponseParcel adResponseParcel) {
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onSize(AdResponseParcel error) {
    }

    @Override
    public final void onPayload(AdShowException payload) {
    }

    @Override
    public final void onShowBlocked() {
    }
}
