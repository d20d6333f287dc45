package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

/**
 * Bridges the ad's events to its mediation adapter: a member of the ad-event, failed-to-load,
 * once-only, loaded and click sets, with the context, the main executor, the mediation config,
 * the ad's configuration, the adapter loader and the ad's view (and five root values held as plain
 * Objects). It hears the events and sends nothing on.
 */
public final class AdapterEventBridge implements RewardedVideoCallbacks, ResultListener, Dismissable, ReadyCallback, ActionListener {
    public final Context context;
    public final Executor mainExecutor;
    public final Object versionInfo;
    public final ComponentPair mediationConfig;
    public final AdRequest2 adConfig;
    public final Object adOptions;
    public final Object adapterLoader;
    public final View adView;
    public final Object mainHandler;
    public final Object viewConfig;
    public final Object eventLogger;

    public AdapterEventBridge(Context context, Executor mainExecutor, Object versionInfo, ComponentPair mediationConfig, AdRequest2 adConfig, Object adOptions, Object adapterLoader, View adView, Object mainHandler, Object viewConfig, Object eventLogger) {
        this.context = context;
        this.mainExecutor = mainExecutor;
        this.versionInfo = versionInfo;
        this.mediationConfig = mediationConfig;
        this.adConfig = adConfig;
        this.adOptions = adOptions;
        this.adapterLoader = adapterLoader;
        this.adView = adView;
        this.mainHandler = mainHandler;
        this.viewConfig = viewConfig;
        this.eventLogger = eventLogger;
    }

    @Override
    public final void onResult(AdResponseParcel adResponseParcel) {
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onFallback() {
    }
}
