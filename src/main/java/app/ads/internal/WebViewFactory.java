/*
 * Creates ad web views: the constructor captures fifteen settings, and get wraps a WebViewImpl
 * built from them in an OverlayAdView, then attaches a WebViewClient from the signals module and a
 * ChromeClient. create builds a factory and calls get in place when already on the main looper;
 * otherwise it posts get through AppSettings.handler and blocks for the result, turning any
 * failure into WrappedException2. parseReason separately reads a mute reason's description and id
 * from JSON.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Looper;

import ads.signals.ResultCallback;
import ads.signals.SignalFactory;
import ads.signals.SignalsModule;

import org.json.JSONObject;

public final class WebViewFactory implements ValueProvider {

    public final TaskProvider scheduler;
    public final SignalResult listener;
    public final VersionInfo2 bridge;
    public final AdRequest2 tracker;
    public final ResultCallback environment;
    public final SignalFactory dependencies;
    public final AdListener4 clientConfig;
    public final OmidSession config;
    public final String baseUrl;
    public final Options reporter;
    public final boolean allowScripts;
    public final boolean debugMode;
    public final TouchEventTracker options;
    public final Context context;
    public final boolean enableOverlay;

    /**
     * The constructor order follows WebViewImpl's, except that WebViewImpl takes one extra
     * argument (the latency ticker) between bridge and environment.
     */
    public WebViewFactory(
            Context context,
            OmidSession config,
            String baseUrl,
            boolean debugMode,
            boolean allowScripts,
            SignalResult listener,
            TouchEventTracker options,
            VersionInfo2 bridge,
            ResultCallback environment,
            SignalFactory dependencies,
            AdListener4 clientConfig,
            TaskProvider scheduler,
            boolean enableOverlay,
            AdRequest2 tracker,
            Options reporter) {
        // Plain assignments; no argument is checked here.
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

    /**
     * Each call builds a new view; nothing is cached, so every caller gets its own OverlayAdView.
     */
    @Override
    public final Object get() {
        // The null fills the one WebViewImpl parameter this factory has no value for; moving it
        // shifts every later argument.
        final OverlayAdView ad = new OverlayAdView(new WebViewImpl(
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

        // The client is built from the view itself, so it can only be created after the
        // OverlayAdView exists.
        ad.setWebViewClient(SignalsModule.instance
                .deviceSignals
                .createWebViewClient(ad, this.clientConfig, this.allowScripts));
        ad.setWebChromeClient(new ChromeClient(ad));
        return ad;
    }

    /** Builds a new ad web view (an OverlayAdView around a WebViewImpl) on the main thread. */
    public static WebViewHost create(
            Context context,
            OmidSession config,
            String baseUrl,
            boolean debugMode,
            boolean allowScripts,
            SignalResult listener,
            TouchEventTracker options,
            VersionInfo2 bridge,
            ResultCallback environment,
            SignalFactory dependencies,
            AdListener4 clientConfig,
            TaskProvider scheduler,
            boolean enableOverlay,
            AdRequest2 tracker,
            Options reporter) throws WrappedException2 {
        // Arguments go in the constructor's order; swapping two of the same type, such as
        // debugMode and allowScripts, would still compile.
        final WebViewFactory factory = new WebViewFactory(context, config, baseUrl, debugMode,
                allowScripts, listener, options, bridge, environment, dependencies, clientConfig,
                scheduler, enableOverlay, tracker, reporter);
        try {
            // On the main looper the view is built in place; posting and then blocking here could
            // wait on a task this very thread would have to run.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return (WebViewHost) factory.get();
            }
            final ListenableSettableFuture<WebViewHost> view = new ListenableSettableFuture<>();
            // Catching RuntimeException inside the task hands a failure in get to the waiting
            // caller through the future.
            AppSettings.handler.post(() -> {
                try {
                    view.setValue((WebViewHost) factory.get());
                } catch (RuntimeException e) {
                    view.setException(e);
                }
            });
            // Waits with no timeout until the posted task sets a value or an exception.
            return view.get();
        } catch (Throwable t) {
            // Catching Throwable turns every failure on either path, including anything the wait
            // throws, into one checked WrappedException2 carrying the cause.
            throw new WrappedException2("Webview initialization failed.", t);
        }
    }

    /**
     * One mute-this-ad reason of a native ad's "mute" JSON; null without one. Its keys are the names
     * MuteThisAdReason gives (description, id).
     */
    public static MuteThisAdReasonStub parseReason(JSONObject json) {
        // A missing mute object yields null rather than a reason.
        if (json == null) {
            return null;
        }
        // optString does not return null for an absent key, so a reason is built even when
        // description or id is missing.
        return new MuteThisAdReasonStub(json.optString("description"), json.optString("id"));
    }
}
