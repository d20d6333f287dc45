package app.ads.internal;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.signals.NavigationHandler;
import ads.signals.SignalsModule;
import ads.webview.overlay.IntentInfoParcel;
import ads.webview.overlay.OverlayActionListener;
import app.ads.overlay.launch.AdOverlayLauncher;
import ads.webview.overlay.OverlayLifecycle;
import app.ads.util.Preconditions;
import base.shared.logging.DebugLog;
import base.shared.view.WebViewBridge;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class AdWebViewClient2 extends BaseWebViewClient implements AdWebViewClientListener {
    @GuardedBy("lock")
    public boolean closeDelayed;
    @GuardedBy("lock")
    public boolean hideRequested;
    public volatile boolean loading;
    public boolean pageLoaded;
    public boolean pageEnded;
    public boolean mraidEnabled = false;
    public boolean redirectAllowed = false;
    public int activeRequests;
    public View.OnAttachStateChangeListener attachListener;
    public NavigationHandler intentHandler;
    public ClickTracker clickTracker;
    public OverlayActionListener overlayParams;
    public ActionListener adListener;
    public OverlayLifecycle interstitialCallback;
    public ChangeListener loadCallback;
    public MetadataListenerType metadataListener;
    public AppEventListener cacheHandler;
    public Action readyCallback;
    public final Object lock = new Object();
    public final MessageRegistry<WebViewHost> messageHandlers;
    public WebViewHost webView;
    public ViewportState viewportController;
    public ActivityMonitor mraidBridge;

    public AdWebViewClient2() {
        this.messageHandlers = new MessageRegistry<>();
    }

    public static WebResourceResponse emptyResponse() {
        final FlagValue<Boolean> emptyFlag = ConfigKeys.emptyResponseFlag;
        if (AdsGlobals.INSTANCE.sessionStore.get(emptyFlag).booleanValue()) {
            return new WebResourceResponse("", "", new ByteArrayInputStream(new byte[0]));
        }
        return null;
    }

    @Override
    public final void updateViewport(int width, int height, boolean flag) {
        this.mraidBridge.setSize(width, height);
        final ViewportState viewportController = this.viewportController;
        if (viewportController != null) {
            synchronized (viewportController.lock) {
                viewportController.width = width;
                viewportController.height = height;
            }
        }
    }

    /**
     * Loads the request itself, following up to 20 HTTP(S) redirects.
     */
    public final WebResourceResponse followRedirects(final WebResourceRequestInfo request) throws IOException {
        URL url = new URL(request.urlString);
        int redirects = 0;
        while (++redirects <= 20) {
            final URLConnection connection = url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            for (Map.Entry<String, String> entry : request.headers.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            if (!(connection instanceof HttpURLConnection)) {
                throw new IOException("Invalid protocol.");
            }
            final HttpURLConnection httpConnection = (HttpURLConnection) connection;
            SignalsModule.instance.preferences.prepareConnection(webView.getContext(),
                    webView.getSettings().versionString, httpConnection, 60000);
            final ProcessorFactory tracker = new ProcessorFactory(null);
            tracker.track(httpConnection, null);
            final int responseCode = httpConnection.getResponseCode();
            tracker.record(httpConnection, responseCode);
            if (responseCode >= 300 && responseCode < 400) {
                final String headerField = httpConnection.getHeaderField("Location");
                if (headerField == null) {
                    throw new IOException("Missing Location header in redirect");
                }
                if (headerField.startsWith("")) {
                    return null;
                }
                url = new URL(url, headerField);
                final String protocol = url.getProtocol();
                String message;
                if (protocol == null) {
                    message = "Protocol is null";
                } else {
                    if (protocol.equals("http") || protocol.equals("https")) {
                        Preconditions.logInfo(headerField.length() != 0
                                ? "Redirecting to ".concat(headerField) : new String("Redirecting to "));
                        httpConnection.disconnect();
                        continue;
                    }
                    message = protocol.length() != 0 ? "Unsupported scheme: ".concat(protocol)
                            : new String("Unsupported scheme: ");
                }
                Preconditions.logWarning(message);
                return emptyResponse();
            }
            final AppSettings settings = SignalsModule.instance.preferences;
            return AppSettings.toWebResourceResponse(httpConnection);
        }
        throw new IOException("Too many redirects (20)");
    }

    public final void destroy() {
        final ClickTracker clickTracker = this.clickTracker;
        if (clickTracker != null) {
            clickTracker.release();
            this.clickTracker = null;
        }
        if (this.attachListener != null) {
            this.webView.getView().removeOnAttachStateChangeListener(this.attachListener);
        }
        final MessageRegistry<WebViewHost> messageHandlers;
        final MessageRegistry registry = messageHandlers = this.messageHandlers;
        synchronized (messageHandlers) {
            registry.handlers.clear();
        }
        this.messageHandlers.listener = null;
        synchronized (this.lock) {
            this.adListener = null;
            this.interstitialCallback = null;
            this.loadCallback = null;
            this.readyCallback = null;
            this.metadataListener = null;
            this.cacheHandler = null;
            this.overlayParams = null;
            if (this.viewportController != null) {
                this.viewportController.close(true);
                this.viewportController = null;
            }
        }
    }

    @Override
    public final void onViewAttach() {
        final ClickTracker clickTracker = this.clickTracker;
        if (clickTracker != null) {
            final WebView nativeWebView = this.webView.getWebView();
            if (WebViewBridge.isAttached(nativeWebView)) {
                this.scheduleVisibilityCheck(nativeWebView, clickTracker, 10);
                return;
            }
            if (this.attachListener != null) {
                this.webView.getView().removeOnAttachStateChangeListener(this.attachListener);
            }
            this.attachListener = new TrackerAttachListener(this, clickTracker);
            this.webView.getView().addOnAttachStateChangeListener(this.attachListener);
        }
    }

    public final void tryFinish() {
        if (this.loadCallback != null && ((this.pageLoaded && this.activeRequests <= 0) || this.pageEnded)) {
            final FlagValue<Boolean> closeDelayedFlag = ConfigKeys.closeDelayedFlag;
            if (AdsGlobals.INSTANCE.sessionStore.get(closeDelayedFlag).booleanValue()
                    && this.webView.getOverlayInfo() != null) {
                Preconditions.logMessage(this.webView.getOverlayInfo().adUnitId, this.webView.getOverlayTitle(), "");
            }
            this.loadCallback.onChanged(!this.pageEnded);
            this.loadCallback = null;
        }
        this.webView.checkState();
    }

    @Override
    public final void setViewportSize(final int width, final int height) {
        final ViewportState viewportController = this.viewportController;
        if (viewportController != null) {
            viewportController.width = width;
            viewportController.height = height;
        }
    }

    @Override
    public final void onPageStarted(final WebView view, final String url, final Bitmap bitmap) {
        final WebViewHostState state = this.webView.getState();
        if (state != null && view == (state.webView == null ? null : state.webView.getWebView())
                && state.webView != null) {
            state.webView.reset();
        }
        super.onPageStarted(view, url, bitmap);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(final WebResourceRequestInfo request) {
        final ClickTracker clickTracker = this.clickTracker;
        if (clickTracker != null) {
            clickTracker.emitEvent(request.urlString, request.headers, 1);
        }
        WebResourceResponse response;
        if (!"mraid.js".equalsIgnoreCase(new File(request.urlString).getName())) {
            response = null;
        } else {
            this.beginLoading();
            final FlagValue<String> mraidKey = this.webView.getRetryState().isResizable() ? ConfigKeys.mraidBaseKey
                    : (this.webView.hasCustomMraid() ? ConfigKeys.mraidCustomKey : ConfigKeys.mraidDefaultKey);
            final String mraidScript = AdsGlobals.INSTANCE.sessionStore.get(mraidKey);
            final AppSettings preferences = SignalsModule.instance.preferences;
            response = AppSettings.loadMraid(this.webView.getContext(), this.webView.getSettings().versionString,
                    mraidScript);
        }
        if (response != null) {
            return response;
        }
        try {
            if (!Preconditions.resolveUrl(request.urlString, this.webView.getContext(), this.mraidEnabled)
                    .equals(request.urlString)) {
                return this.followRedirects(request);
            }
            final CacheKey cacheKey = CacheKey.fromUri(Uri.parse(request.urlString));
            if (cacheKey != null) {
                final CacheEntry cacheEntry = SignalsModule.cacheStore.lookup(cacheKey);
                if (cacheEntry != null && cacheEntry.isValid()) {
                    return new WebResourceResponse("", "", cacheEntry.getStream());
                }
            }
            if (ProcessorFactory.isEnabled() && DebugLogState.enabledFlag.get().booleanValue()) {
                return this.followRedirects(request);
            }
            return null;
        } catch (final Exception | NoClassDefFoundError ex) {
            final AppComponents appComponents = SignalsModule.instance.executor;
            ErrorReporter2.create(appComponents.context, appComponents.versionInfo)
                    .report(ex, "AdWebViewClient.interceptRequest");
            return emptyResponse();
        }
    }

    @Override
    public final void initialize(final ActionListener adListener, final MetadataListenerType metadataListener,
            final OverlayLifecycle interstitialCallback, final AppEventListener cacheHandler,
            final OverlayActionListener overlayParams, final boolean redirectAllowed, final OverlayHandler overlayHandler,
            NavigationHandler intentHandler, final MraidListener mraidListener, final ClickTracker clickTracker,
            final PingSender pingSender, final UrlTracker urlTracker, final OpenReporter openReporter) {
        if (intentHandler == null) {
            intentHandler = new NavigationHandler(this.webView.getContext(), clickTracker);
        }
        this.viewportController = new ViewportState(this.webView, mraidListener);
        this.clickTracker = clickTracker;
        final FlagValue<Boolean> adMetadataFlag = ConfigKeys.adMetadataFlag;
        if (AdsGlobals.INSTANCE.sessionStore.get(adMetadataFlag).booleanValue()) {
            final AdMetadataHandler adMetadataHandler = new AdMetadataHandler(metadataListener);
            this.messageHandlers.register("/adMetadata", adMetadataHandler);
        }
        final AppEventHandler appEventHandler = new AppEventHandler(cacheHandler);
        this.messageHandlers.register("/appEvent", appEventHandler);
        final GmsgHandler<WebViewHost> backButton = RouteConstants.BACK_BUTTON;
        this.messageHandlers.register("/backButton", backButton);
        final GmsgHandler<WebViewHost> refresh = RouteConstants.REFRESH;
        this.messageHandlers.register("/refresh", refresh);
        final GmsgHandler<WebViewHost> canOpenApp = RouteConstants.CAN_OPEN_APP;
        this.messageHandlers.register("/canOpenApp", canOpenApp);
        final GmsgHandler<WebViewHost> canOpenUrls = RouteConstants.CAN_OPEN_URLS;
        this.messageHandlers.register("/canOpenURLs", canOpenUrls);
        final GmsgHandler<WebViewHost> canOpenIntents = RouteConstants.CAN_OPEN_INTENTS;
        this.messageHandlers.register("/canOpenIntents", canOpenIntents);
        final GmsgHandler<WebViewHost> close = RouteConstants.CLOSE;
        this.messageHandlers.register("/close", close);
        final GmsgHandler<WebViewHost> customClose = RouteConstants.CUSTOM_CLOSE;
        this.messageHandlers.register("/customClose", customClose);
        final GmsgHandler<WebViewHost> instrument = RouteConstants.INSTRUMENT;
        this.messageHandlers.register("/instrument", instrument);
        final GmsgHandler<WebViewHost> delayPageLoaded = RouteConstants.DELAY_PAGE_LOADED;
        this.messageHandlers.register("/delayPageLoaded", delayPageLoaded);
        final GmsgHandler<WebViewHost> delayPageClosed = RouteConstants.DELAY_PAGE_CLOSED;
        this.messageHandlers.register("/delayPageClosed", delayPageClosed);
        final GmsgHandler<WebViewHost> getLocationInfo = RouteConstants.GET_LOCATION_INFO;
        this.messageHandlers.register("/getLocationInfo", getLocationInfo);
        final GmsgHandler<Object> log = RouteConstants.LOG;
        this.messageHandlers.register("/log", log);
        final MraidHandler mraidHandler = new MraidHandler(intentHandler, this.viewportController, mraidListener);
        this.messageHandlers.register("/mraid", mraidHandler);
        final ActivityMonitor mraidBridge = this.mraidBridge;
        this.messageHandlers.register("/mraidLoaded", mraidBridge);
        final OpenHandler openHandler = new OpenHandler<>(intentHandler, this.viewportController, pingSender,
                openReporter);
        this.messageHandlers.register("/open", openHandler);
        final PrecacheHandler precacheHandler = new PrecacheHandler();
        this.messageHandlers.register("/precache", precacheHandler);
        final GmsgHandler<WebViewHost> touch = RouteConstants.TOUCH;
        this.messageHandlers.register("/touch", touch);
        final GmsgHandler<VideoHost> video = RouteConstants.VIDEO;
        this.messageHandlers.register("/video", video);
        final GmsgHandler<VideoHost> videoMeta = RouteConstants.VIDEO_META;
        this.messageHandlers.register("/videoMeta", videoMeta);
        GmsgHandler httpTrackHandler;
        if (pingSender != null && urlTracker != null) {
            final ClickPingHandler clickPingHandler = new ClickPingHandler(urlTracker, pingSender);
            this.messageHandlers.register("/click", clickPingHandler);
            httpTrackHandler = new HttpTrackHandler(urlTracker, pingSender);
        } else {
            final GmsgHandler<WebViewHost> click = RouteConstants.CLICK;
            this.messageHandlers.register("/click", click);
            httpTrackHandler = RouteConstants.HTTP_TRACK;
        }
        this.messageHandlers.register("/httpTrack", httpTrackHandler);
        if (SignalsModule.instance.pathResolver.isEnabled(this.webView.getContext())) {
            final LogEventHandler scionEventHandler = new LogEventHandler(this.webView.getContext());
            this.messageHandlers.register("/logScionEvent", scionEventHandler);
        }
        this.adListener = adListener;
        this.interstitialCallback = interstitialCallback;
        this.metadataListener = metadataListener;
        this.cacheHandler = cacheHandler;
        this.overlayParams = overlayParams;
        this.intentHandler = intentHandler;
        this.redirectAllowed = redirectAllowed;
    }

    public final void showOverlay(final AdOverlayInfoParcel parcel) {
        final ViewportState viewportController = this.viewportController;
        final boolean busy = viewportController != null ? viewportController.isBusy() : false;
        final AdOverlayLauncher overlayLauncher = SignalsModule.overlayLauncher;
        AdOverlayLauncher.launch(this.webView.getContext(), parcel, !busy);
        if (this.clickTracker != null) {
            String url = parcel.url;
            if (url == null) {
                final IntentInfoParcel intentInfo = parcel.intentInfo;
                if (intentInfo != null) {
                    url = intentInfo.url;
                }
            }
            this.clickTracker.recordClick(url);
        }
    }

    @Override
    public final NavigationHandler getIntentHandler() {
        return this.intentHandler;
    }

    @Override
    public final void setListener(final ChangeListener loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final boolean isLoading() {
        return this.loading;
    }

    @Override
    public final ClickTracker getClickTracker() {
        return this.clickTracker;
    }

    @Override
    public final void setReadyListener(final Action readyCallback) {
        this.readyCallback = readyCallback;
    }

    @Override
    public final void beginLoading() {
        synchronized (this.lock) {
            this.redirectAllowed = false;
            this.loading = true;
            TaskExecutors.background.execute(new RemoveViewTask(this));
        }
    }

    @Override
    public final void setCloseDelayed(final boolean delayed) {
        synchronized (this.lock) {
            this.closeDelayed = true;
        }
    }

    @Override
    public final void notifyClosed() {
        final ActionListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onFallback();
        }
    }

    public final void launchOverlay(final IntentInfoParcel intentInfo) {
        final boolean customMraid = this.webView.hasCustomMraid();
        AdOverlayInfoParcel parcel;
        parcel = new AdOverlayInfoParcel(intentInfo,
                customMraid && !this.webView.getRetryState().isResizable() ? null : this.adListener,
                customMraid ? null : this.interstitialCallback, this.overlayParams, this.webView.getSettings());
        this.showOverlay(parcel);
    }

    @Override
    public final void onPageFinished(final WebResourceRequestInfo request) {
        this.pageLoaded = true;
        final Action readyCallback = this.readyCallback;
        if (readyCallback != null) {
            readyCallback.perform();
            this.readyCallback = null;
        }
        this.tryFinish();
    }

    @Override
    public final void dispatchMessage(final WebResourceRequestInfo request) {
        this.messageHandlers.dispatch(request.uri);
    }

    @Override
    public final void markPageEnded() {
        this.pageEnded = true;
        this.tryFinish();
    }

    @Override
    public final boolean overrideUrlLoading(final WebResourceRequestInfo request) {
        final String requestUrl = String.valueOf(request.urlString);
        DebugLog.verbose(requestUrl.length() != 0 ? "AdWebView shouldOverrideUrlLoading: ".concat(requestUrl)
                : new String("AdWebView shouldOverrideUrlLoading: "));
        Uri uri = request.uri;
        if (this.messageHandlers.dispatch(uri)) {
            return true;
        }
        if (this.redirectAllowed) {
            final String scheme = uri.getScheme();
            if ((!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme) ? 0 : 1) != 0) {
                final ActionListener adListener = this.adListener;
                if (adListener != null) {
                    adListener.onFallback();
                    final ClickTracker clickTracker = this.clickTracker;
                    if (clickTracker != null) {
                        clickTracker.recordClick(request.urlString);
                    }
                    this.adListener = null;
                }
                return false;
            }
        }
        if (!this.webView.getWebView().willNotDraw()) {
            try {
                final SignalResult clickSignals = this.webView.getSignalResult();
                if (clickSignals != null && clickSignals.isTrackingUrl(uri)) {
                    uri = clickSignals.appendClickSignal(uri, this.webView.getContext(), this.webView.getView(),
                            this.webView.getActivity());
                }
            } catch (final SignalEncodingException ex) {
                final String failedUrl = String.valueOf(request.urlString);
                Preconditions.logWarning(failedUrl.length() != 0
                        ? "Unable to append parameter to URL: ".concat(failedUrl)
                        : new String("Unable to append parameter to URL: "));
            }
            final NavigationHandler intentHandler = this.intentHandler;
            if (intentHandler != null && !intentHandler.isConsumed()) {
                this.intentHandler.handleUrl(request.urlString);
            } else {
                this.launchOverlay(new IntentInfoParcel("android.intent.action.VIEW",
                        uri.toString(), null, null, null, null, null));
            }
        } else {
            final String failedUrl = String.valueOf(request.urlString);
            Preconditions.logWarning(failedUrl.length() != 0 ? "AdWebView unable to handle URL: ".concat(failedUrl)
                    : new String("AdWebView unable to handle URL: "));
        }
        return true;
    }

    @Override
    public final void decrementLoads() {
        this.activeRequests--;
        this.tryFinish();
    }

    @Override
    @TargetApi(26)
    public final boolean onRenderProcessGone(final WebView view, final RenderProcessGoneDetail detail) {
        return this.webView.detachAndStop(detail.didCrash(), detail.rendererPriorityAtExit());
    }

    @Override
    public final void incrementLoads() {
        synchronized (this.lock) {
        }
        this.activeRequests++;
        this.tryFinish();
    }

    /**
     * Lets the tracker inspect the view, retrying every 100 ms while it still needs it.
     */
    public final void scheduleVisibilityCheck(final View view, final ClickTracker tracker, final int remaining) {
        if (tracker.needsView() && remaining > 0) {
            tracker.trackView(view);
            if (tracker.needsView()) {
                AppSettings.handler.postDelayed(new VisibilityCheckTask(this, view, tracker, remaining), 100L);
            }
        }
    }

    @Override
    public final void setHideRequested(final boolean hideRequested) {
        synchronized (this.lock) {
            this.hideRequested = hideRequested;
        }
    }

    public final boolean isCloseDelayed() {
        synchronized (this.lock) {
            return this.closeDelayed;
        }
    }

    @Override
    public final void handleGmsgUri(final Uri uri) {
        this.messageHandlers.dispatchUri(uri);
    }
}
