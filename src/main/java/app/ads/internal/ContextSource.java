package app.ads.internal;

import android.content.Context;

import app.ads.util.Clock;

/**
 * The ad's context listener (its event module joins it to the context lifecycle and loaded
 * sets), with the application context, the ad's configuration and the clock. It hears these
 * events and sends nothing on.
 */
public final class ContextSource implements LifecycleListener, ReadyCallback {
    public final Context context;
    public final AdRequest2 adConfig;
    public final Clock clock;

    public ContextSource(Context context, AdRequest2 adConfig, Clock clock) {
        this.context = context;
        this.adConfig = adConfig;
        this.clock = clock;
    }

    @Override
    public final void onResume(Context context) {
    }

    @Override
    public final void onPause(Context context) {
    }

    @Override
    public final void onDestroy(Context context) {
    }

    @Override
    public final void onReady() {
    }
}
