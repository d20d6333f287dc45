package app.ads.internal;

import android.content.Context;

import app.ads.sdk.core.base.signals.ResultCallback;
import ads.signals.SignalFactory;
import ads.signals.SignalsModule;

/**
 * Each get builds a new OverlayAdView from the values captured at construction.
 */
public final class WebViewFactory implements ValueProvider {

    public final TaskScheduler scheduler;
    public final SignalResult listener;
    public final VersionInfo2 bridge;
    public final AdRequest2 tracker;
    public final ResultCallback environment;
    public final SignalFactory dependencies;
    public final AdListener4 clientConfig;
    public final RetryState2 config;
    public final String baseUrl;
    public final Options reporter;
    public final boolean allowScripts;
    public final boolean debugMode;
    public final TouchEventTracker options;
    public final Context context;
    public final boolean enableOverlay;

    /**
     * The constructor order follows WebViewParams.build, except that build takes one extra
     * argument between bridge and environment.
     */
    public WebViewFactory(
            Context context,
            RetryState2 config,
            String baseUrl,
            boolean debugMode,
            boolean allowScripts,
            SignalResult listener,
            TouchEventTracker options,
            VersionInfo2 bridge,
            ResultCallback environment,
            SignalFactory dependencies,
            AdListener4 clientConfig,
            TaskScheduler scheduler,
            boolean enableOverlay,
            AdRequest2 tracker,
            Options reporter) {
        this.context = context;
        this.config = config;
        this.baseUrl = baseUrl;
        this.debugMode = debugMode;
        this.allowScripts = allowScripts;
        this.listener = listener;
        this.options = options;
        this.bridge = bridge;
        this.environment = environment;
        this.dependencies = dependencies;
        this.clientConfig = clientConfig;
        this.scheduler = scheduler;
        this.enableOverlay = enableOverlay;
        this.tracker = tracker;
        this.reporter = reporter;
    }

    @Override
    public final Object get() {
        // The null fills the one build parameter this factory has no value for; moving it shifts
        // every later argument.
        final OverlayAdView ad = new OverlayAdView(WebViewParams.build(
                this.context,
                this.config,
                this.baseUrl,
                this.debugMode,
                this.allowScripts,
                this.listener,
                this.options,
                this.bridge,
                null,
                this.environment,
                this.dependencies,
                this.clientConfig,
                this.scheduler,
                this.enableOverlay,
                this.tracker,
                this.reporter));

        // Both clients get the finished view, and allowScripts reaches the view client as well as
        // the build parameters.
        ad.setWebViewClient(SignalsModule
                .deviceSignals
                .createClient(ad, this.clientConfig, this.allowScripts));
        ad.setWebChromeClient(new ChromeClient(ad));
        return ad;
    }
}
