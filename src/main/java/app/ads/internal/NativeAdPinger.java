package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The native ad's event reporter NativeAdProvider2 builds from eleven inputs (the ad, its view and
 * web view, the URL dispatcher, the touch tracker and the click-signal provider); it keeps none of
 * them.
 */
public final class NativeAdPinger {
    public NativeAdPinger(Context context, Executor executor, ScheduledExecutorService scheduler, ComponentPair config, AdRequest2 ad, AdRequestState state, EventDispatcher dispatcher, View view, ViewHost webView, TouchEventTracker touchTracker, SignalProvider signalProvider) {
    }
}
