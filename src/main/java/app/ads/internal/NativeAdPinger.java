package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The native ad's event reporter NativeAdProvider2 builds from eleven inputs (the ad, its view and
 * web view, the URL dispatcher, the touch tracker and the click-signal provider). No caller reads a
 * member; what it reports when is told nowhere, so it only holds them.
 */
public final class NativeAdPinger {
    public final Context context;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final ComponentPair config;
    public final AdRequest2 ad;
    public final AdRequestState state;
    public final EventDispatcher dispatcher;
    public final View view;
    public final ViewHost webView;
    public final TouchEventTracker touchTracker;
    public final SignalProvider signalProvider;

    public NativeAdPinger(Context context, Executor executor, ScheduledExecutorService scheduler, ComponentPair config, AdRequest2 ad, AdRequestState state, EventDispatcher dispatcher, View view, ViewHost webView, TouchEventTracker touchTracker, SignalProvider signalProvider) {
        this.context = context;
        this.executor = executor;
        this.scheduler = scheduler;
        this.config = config;
        this.ad = ad;
        this.state = state;
        this.dispatcher = dispatcher;
        this.view = view;
        this.webView = webView;
        this.touchTracker = touchTracker;
        this.signalProvider = signalProvider;
    }
}
