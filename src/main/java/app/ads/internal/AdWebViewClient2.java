/*
 * Serves as the WebView client for an ad's web view. It intercepts resource loads, routes in-page
 * message URLs to path handlers, and turns link clicks into intent navigation or overlay launches.
 * initialize creates the viewport state and registers each path handler in messageHandlers, which
 * dispatchMessage, handleGmsgUri and overrideUrlLoading then look up. Resource requests go through
 * shouldInterceptRequest, which serves the MRAID script from a session config value, a cached
 * file, or a direct fetch through followRedirects. Load completion is tracked in pageLoaded,
 * pageEnded and activeRequests, and tryFinish reports it once to loadCallback. destroy clears the
 * handlers, listeners and viewport state.
 */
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
    /**
     * Written by setInputBlocked and read by isInputBlocked, both under lock.
     */
    @GuardedBy("lock")
    public boolean inputBlocked;
    /**
     * Written only by setDelayLoadEnabled, under lock.
     */
    @GuardedBy("lock")
    public boolean hideRequested;
    /**
     * Volatile because isReadyForOverlay reads it without taking lock, while startLoading sets it
     * inside lock.
     */
    public volatile boolean loading;
    /**
     * Set by onPageFinished; tryFinish needs it true, together with no active requests, before it
     * reports a normal finish.
     */
    public boolean pageLoaded;
    /**
     * Set by onDestroy; it makes tryFinish report at once, with false, whatever the request count.
     */
    public boolean pageEnded;
    public boolean mraidEnabled = false;
    /**
     * While true, overrideUrlLoading hands the first http or https navigation to
     * adListener.onFallback and lets the WebView load it; initialize sets it and startLoading
     * turns it off.
     */
    public boolean redirectAllowed = false;
    /**
     * Raised by incrementLoads and lowered by decrementLoads; tryFinish treats any value at or
     * below zero as idle.
     */
    public int activeRequests;
    public View.OnAttachStateChangeListener attachListener;
    public NavigationHandler intentHandler;
    public AdViewController clickTracker;
    public OverlayActionListener overlayParams;
    public ActionListener adListener;
    public OverlayLifecycle interstitialCallback;
    public ChangeListener loadCallback;
    public EventCallback metadataListener;
    public AppEventListener cacheHandler;
    public Action readyCallback;
    /**
     * Monitor for inputBlocked and hideRequested, for the listener fields cleared in destroy, and
     * for the redirectAllowed and loading update in startLoading.
     */
    public final Object lock = new Object();
    /**
     * Maps message paths such as "/open" or "/close" to their handlers; initialize fills it and
     * destroy clears it.
     */
    public final MessageRegistry<WebViewHost> messageHandlers;
    public WebViewHost webView;
    public ViewportState viewportController;
    public ActivityMonitor mraidBridge;

    public AdWebViewClient2() {
        this.messageHandlers = new MessageRegistry<>();
    }

    /**
     * Returns an empty-bodied response only while the session flag is on; otherwise null, which
     * makes the WebView load the resource itself.
     */
    public static WebResourceResponse emptyResponse() {
        final FlagValue<Boolean> emptyFlag = ConfigKeys.emptyResponseFlag;
        if (AdsGlobals.INSTANCE.sessionStore.get(emptyFlag).booleanValue()) {
            return new WebResourceResponse("", "", new ByteArrayInputStream(new byte[0]));
        }
        return null;
    }

    @Override
    public final void updateViewport(int width, int height, boolean flag) {
        // The bridge gets the size first; the viewport state is then updated under its own lock so
        // readers see width and height change together.
        this.mraidBridge.setSize(width, height);
        final ViewportState viewportController = this.viewportController;
        // The state is null before initialize and after destroy, and the update is then skipped.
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
        // The pre-increment counts attempts, so the body runs at most 20 times; on the 21st check
        // redirects becomes 21 and the loop exits to the exception.
        while (++redirects <= 20) {
            final URLConnection connection = url.openConnection();
            // Connect and read each time out after 10 seconds, per hop.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Every hop resends the original request headers, because each connection is a new
            // URLConnection.
            for (Map.Entry<String, String> entry : request.headers.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            // Only HTTP(S) connections can be fetched here; a URL of any other protocol aborts the
            // load with an IOException.
            if (!(connection instanceof HttpURLConnection)) {
                throw new IOException("Invalid protocol.");
            }
            final HttpURLConnection httpConnection = (HttpURLConnection) connection;
            SignalsModule.instance.preferences.prepareConnection(webView.getContext(),
                    webView.getSettings().versionString, httpConnection, 60000);
            final DebugLogState tracker = new DebugLogState(null);
            // The logger sees the request before getResponseCode sends it and the response after,
            // so both sides of each hop get logged.
            tracker.logRequest(httpConnection, null);
            final int responseCode = httpConnection.getResponseCode();
            tracker.logResponse(httpConnection, responseCode);
            // Any 3xx code is treated as a redirect; every other code falls through to the
            // conversion below.
            if (responseCode >= 300 && responseCode < 400) {
                final String headerField = httpConnection.getHeaderField("Location");
                httpConnection.disconnect();
                // A redirect without a Location header cannot be followed, so the load fails with
                // an exception.
                if (headerField == null) {
                    throw new IOException("Missing Location header in redirect");
                }
                if (headerField.startsWith("")) {
                    return null;
                }
                // The header is resolved against the current URL, so a relative Location like
                // "/next" keeps the old host.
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
                // A redirect to a scheme other than http or https ends the fetch with
                // emptyResponse, after the warning.
                return emptyResponse();
            }
            final AppSettings settings = SignalsModule.instance.preferences;
            // Non-redirect responses, including 4xx and 5xx, are converted to a WebView response
            // as they are.
            return AppSettings.toWebResourceResponse(httpConnection);
        }
        throw new IOException("Too many redirects (20)");
    }

    /**
     * Call this when the ad view is torn down; every listener and handler set by initialize
     * becomes null or empty afterwards.
     */
    public final void destroy() {
        final AdViewController clickTracker = this.clickTracker;
        if (clickTracker != null) {
            // The tracker is refreshed before it is dropped, so it can act one last time while
            // still referenced.
            clickTracker.refresh();
            this.clickTracker = null;
        }
        if (this.attachListener != null) {
            this.webView.getView().removeOnAttachStateChangeListener(this.attachListener);
        }
        final MessageRegistry<WebViewHost> messageHandlers;
        final MessageRegistry registry = messageHandlers = this.messageHandlers;
        // The registry's own monitor guards its handler map, separately from this client's lock.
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
            // The viewport state is released before the field is nulled, so updateViewport and
            // showOverlay treat it as absent from then on.
            if (this.viewportController != null) {
                this.viewportController.release(true);
                this.viewportController = null;
            }
        }
    }

    /**
     * Starts view tracking for the click tracker as soon as the native WebView is in a window.
     */
    @Override
    public final void onViewAttach() {
        final AdViewController clickTracker = this.clickTracker;
        if (clickTracker != null) {
            final WebView nativeWebView = this.webView.getWebView();
            // An already attached view starts the retry loop at once, with a budget of 10
            // attempts.
            if (nativeWebView.isAttachedToWindow()) {
                this.retryAfterAttach(nativeWebView, clickTracker, 10);
                return;
            }
            // Any earlier attach listener is removed first, so at most one waits for attachment.
            if (this.attachListener != null) {
                this.webView.getView().removeOnAttachStateChangeListener(this.attachListener);
            }
            this.attachListener = new AttachStateListener(this, clickTracker);
            this.webView.getView().addOnAttachStateChangeListener(this.attachListener);
        }
    }

    /**
     * Reports load completion to loadCallback at most once, then always asks the host to update.
     */
    public final void tryFinish() {
        // For example, with pageLoaded true and activeRequests 1 nothing fires; the next
        // decrementLoads makes it 0 and onChanged(true) runs, while onDestroy makes it fire with
        // false at any count.
        if (this.loadCallback != null && ((this.pageLoaded && this.activeRequests <= 0) || this.pageEnded)) {
            final FlagValue<Boolean> closeDelayedFlag = ConfigKeys.closeDelayedFlag;
            if (AdsGlobals.INSTANCE.sessionStore.get(closeDelayedFlag).booleanValue()
                    && this.webView.getEventProvider() != null) {
                Preconditions.recordLatency(this.webView.getEventProvider(), this.webView.getTimerInfo(), "");
            }
            // Passes true for a normal finish and false when the load was ended by onDestroy;
            // nulling the callback afterwards keeps it from firing again.
            this.loadCallback.onChanged(!this.pageEnded);
            this.loadCallback = null;
        }
        this.webView.dispatchUpdate();
    }

    @Override
    public final void updateViewportSize(final int width, final int height) {
        final ViewportState viewportController = this.viewportController;
        if (viewportController != null) {
            synchronized (viewportController.lock) {
                viewportController.width = width;
                viewportController.height = height;
            }
        }
    }

    @Override
    public final void onPageStarted(final WebView view, final String url, final Bitmap bitmap) {
        final WebViewHostState state = this.webView.getState();
        // The host's tracked web view is reset only when the page that started is in that same
        // view.
        if (state != null && view == (state.webView == null ? null : state.webView.getWebView())
                && state.webView != null) {
            state.webView.reset();
        }
        super.onPageStarted(view, url, bitmap);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(final WebResourceRequestInfo request) {
        final AdViewController clickTracker = this.clickTracker;
        if (clickTracker != null) {
            // Every intercepted request is reported to the tracker first, including those served
            // below.
            clickTracker.emitEvent(request.urlString, request.headers, 1);
        }
        WebResourceResponse response;
        if (!"mraid.js".equalsIgnoreCase(new File(request.urlString).getName())) {
            response = null;
        } else {
            // Serving the MRAID script counts as the start of the ad's load, which also turns off
            // redirectAllowed.
            this.startLoading();
            // The script's config key depends on the host: resizable retry state picks the base
            // key, otherwise an expanded view picks the custom key, and anything else the default
            // key.
            final FlagValue<String> mraidKey = this.webView.getRetryState().isResizable() ? ConfigKeys.mraidBaseKey
                    : (this.webView.isExpanded() ? ConfigKeys.mraidCustomKey : ConfigKeys.mraidDefaultKey);
            final String mraidScript = AdsGlobals.INSTANCE.sessionStore.get(mraidKey);
            final AppSettings preferences = SignalsModule.instance.preferences;
            response = AppSettings.loadMraid(this.webView.getContext(), this.webView.getSettings().versionString,
                    mraidScript);
        }
        if (response != null) {
            return response;
        }
        try {
            // When URL resolution rewrites the address, this client fetches it itself instead of
            // letting the WebView load the original.
            if (!Preconditions.resolveUrl(request.urlString, this.webView.getContext(), this.mraidEnabled)
                    .equals(request.urlString)) {
                return this.followRedirects(request);
            }
            final CacheKey cacheKey = CacheKey.fromUri(Uri.parse(request.urlString));
            // A URL that maps to a cache key is served from the cache file only if that entry is
            // present and available; otherwise the checks continue.
            if (cacheKey != null) {
                final FileDescriptorHolder cacheEntry = SignalsModule.instance.versionChecker.lookup(cacheKey);
                if (cacheEntry != null && cacheEntry.isAvailable()) {
                    return new WebResourceResponse("", "", cacheEntry.openStream());
                }
            }
            // With debug logging and request proxying both on, every remaining request is also
            // fetched through followRedirects.
            if (DebugLogState.isEnabled() && AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.PROXY_REQUESTS).booleanValue()) {
                return this.followRedirects(request);
            }
            // Null tells the WebView to load the resource normally.
            return null;
        } catch (final Exception | NoClassDefFoundError ex) {
            final AppComponents appComponents = SignalsModule.instance.executor;
            ErrorReporter2.create(appComponents.context, appComponents.versionInfo)
                    .report(ex, "AdWebViewClient.interceptRequest");
            return emptyResponse();
        }
    }

    @Override
    public final void initialize(final ActionListener adListener, final EventCallback metadataListener,
            final OverlayLifecycle interstitialCallback, final AppEventListener cacheHandler,
            final OverlayActionListener overlayParams, final boolean redirectAllowed, final AttributionInfo overlayHandler,
            NavigationHandler intentHandler, final MraidListener mraidListener, final AdViewController clickTracker,
            final EventQueue pingSender, final TaskHost urlTracker, final ConfigBuilder openReporter) {
        // Without a given handler, one is built from the view's context and the click tracker.
        if (intentHandler == null) {
            intentHandler = new NavigationHandler(this.webView.getContext(), clickTracker);
        }
        // The viewport state has to exist before the MRAID and open handlers below are created,
        // because both take it.
        this.viewportController = new ViewportState(this.webView, mraidListener);
        this.clickTracker = clickTracker;
        final FlagValue<Boolean> adMetadataFlag = ConfigKeys.adMetadataFlag;
        // The "/adMetadata" path is registered only while its session flag is on.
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
        final MraidGmsgHandler mraidHandler = new MraidGmsgHandler(intentHandler, this.viewportController, mraidListener);
        this.messageHandlers.register("/mraid", mraidHandler);
        // The current value of the mraidBridge field is registered for "/mraidLoaded";
        // updateViewport also calls this same object.
        final ActivityMonitor mraidBridge = this.mraidBridge;
        this.messageHandlers.register("/mraidLoaded", mraidBridge);
        final OpenGmsgHandler openHandler = new OpenGmsgHandler<>(intentHandler, this.viewportController, pingSender,
                openReporter);
        this.messageHandlers.register("/open", openHandler);
        final PrecacheHandler precacheHandler = new PrecacheHandler();
        this.messageHandlers.register("/precache", precacheHandler);
        final GmsgHandler<WebViewHost> touch = RouteConstants.TOUCH;
        this.messageHandlers.register("/touch", touch);
        final GmsgHandler<WebViewHost> video = RouteConstants.VIDEO;
        this.messageHandlers.register("/video", video);
        final GmsgHandler<WebViewHost> videoMeta = RouteConstants.VIDEO_META;
        this.messageHandlers.register("/videoMeta", videoMeta);
        GmsgHandler httpTrackHandler;
        // Ping-based click and tracking handlers are used only when both pingSender and urlTracker
        // are given; otherwise the shared default handlers serve both paths.
        if (pingSender != null && urlTracker != null) {
            final ClickGmsgHandler clickPingHandler = new ClickGmsgHandler(urlTracker, pingSender);
            this.messageHandlers.register("/click", clickPingHandler);
            httpTrackHandler = new GmsgTrackHandler(urlTracker, pingSender);
        } else {
            final GmsgHandler<WebViewHost> click = RouteConstants.CLICK;
            this.messageHandlers.register("/click", click);
            httpTrackHandler = RouteConstants.HTTP_TRACK;
        }
        this.messageHandlers.register("/httpTrack", httpTrackHandler);
        // "/logScionEvent" is registered only when the path resolver reports it enabled for this
        // context.
        if (SignalsModule.instance.pathResolver.isEnabled(this.webView.getContext())) {
            final LogEventHandler scionEventHandler = new LogEventHandler(this.webView.getContext());
            this.messageHandlers.register("/logScionEvent", scionEventHandler);
        }
        // The listener fields are stored after every handler is registered.
        this.adListener = adListener;
        this.interstitialCallback = interstitialCallback;
        this.metadataListener = metadataListener;
        this.cacheHandler = cacheHandler;
        this.overlayParams = overlayParams;
        this.intentHandler = intentHandler;
        this.redirectAllowed = redirectAllowed;
    }

    /**
     * Launches the overlay, telling the launcher not to proceed if the viewport state reports
     * itself active, then reports the target URL to the click tracker.
     */
    public final void showOverlay(final AdOverlayInfoParcel parcel) {
        final ViewportState viewportController = this.viewportController;
        final boolean busy = viewportController != null ? viewportController.isActive() : false;
        final AdOverlayLauncher overlayLauncher = SignalsModule.overlayLauncher;
        AdOverlayLauncher.launch(this.webView.getContext(), parcel, !busy);
        if (this.clickTracker != null) {
            // The logged URL is the parcel's own URL, or the intent's URL when that is null; it
            // stays null if neither exists.
            String url = parcel.url;
            if (url == null) {
                final IntentInfoParcel intentInfo = parcel.intentInfo;
                if (intentInfo != null) {
                    url = intentInfo.url;
                }
            }
            this.clickTracker.log(url);
        }
    }

    @Override
    public final NavigationHandler getIntentLauncher() {
        return this.intentHandler;
    }

    @Override
    public final void setListener(final ChangeListener loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final boolean isReadyForOverlay() {
        return this.loading;
    }

    @Override
    public final AdViewController getViewWatcher() {
        return this.clickTracker;
    }

    /** The page settings of the ad's request (RenderTask); none of this client's handlers reads them, so none are kept. */
    @Override
    public final void handlePageSpec(PageSpec pageSpec) {
    }

    @Override
    public final void setReadyListener(final Action readyCallback) {
        this.readyCallback = readyCallback;
    }

    @Override
    public final void startLoading() {
        // Both fields change under lock, so a concurrent overrideUrlLoading that reads
        // redirectAllowed sees them together with the view removal being queued.
        synchronized (this.lock) {
            this.redirectAllowed = false;
            this.loading = true;
            // The view removal runs on the lightweight executor, not on the calling thread.
            GassExecutors.lightweightExecutor.execute(new RemoveViewTask(this.webView));
        }
    }

    @Override
    public final void setInputBlocked(final boolean blocked) {
        synchronized (this.lock) {
            this.inputBlocked = blocked;
        }
    }

    @Override
    public final void notifyClosed() {
        // Reads the field once into a local, so a concurrent destroy cannot null it between the
        // check and the call.
        final ActionListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onFallback();
        }
    }

    /**
     * Wraps an intent in an overlay parcel, choosing which listeners go with it from the view's
     * state.
     */
    public final void launchOverlay(final IntentInfoParcel intentInfo) {
        final boolean customMraid = this.webView.isExpanded();
        AdOverlayInfoParcel parcel;
        // For an expanded view the interstitial callback is left out, and adListener is passed
        // only when the retry state is resizable; otherwise both are passed.
        parcel = new AdOverlayInfoParcel(intentInfo,
                customMraid && !this.webView.getRetryState().isResizable() ? null : this.adListener,
                customMraid ? null : this.interstitialCallback, this.overlayParams, this.webView.getSettings());
        this.showOverlay(parcel);
    }

    @Override
    public final void onPageFinished(final WebResourceRequestInfo request) {
        // The ready callback runs once on the first finished page and is then dropped; tryFinish
        // then decides whether the load is complete.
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
    public final void onDestroy() {
        // Marks the load as ended, so tryFinish fires the load callback with false even if
        // requests are still active.
        this.pageEnded = true;
        this.tryFinish();
    }

    @Override
    public final boolean overrideUrlLoading(final WebResourceRequestInfo request) {
        final String requestUrl = String.valueOf(request.urlString);
        Preconditions.logDebug(requestUrl.length() != 0 ? "AdWebView shouldOverrideUrlLoading: ".concat(requestUrl)
                : new String("AdWebView shouldOverrideUrlLoading: "));
        Uri uri = request.uri;
        // In-page message URLs are consumed by their handler, and the WebView does not navigate.
        if (this.messageHandlers.dispatch(uri)) {
            return true;
        }
        // While redirects are allowed, the first http or https navigation notifies adListener
        // once, logs the click and clears the listener, then returns false so the WebView loads
        // that URL itself.
        if (this.redirectAllowed) {
            final String scheme = uri.getScheme();
            if ((!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme) ? 0 : 1) != 0) {
                final ActionListener adListener = this.adListener;
                if (adListener != null) {
                    adListener.onFallback();
                    final AdViewController clickTracker = this.clickTracker;
                    if (clickTracker != null) {
                        clickTracker.log(request.urlString);
                    }
                    this.adListener = null;
                }
                return false;
            }
        }
        // A view flagged willNotDraw handles no navigation; the URL is only logged as unhandled.
        if (!this.webView.getWebView().willNotDraw()) {
            try {
                final SignalResult clickSignals = this.webView.getSignalResult();
                // Click signals are appended only to URLs that the signal result marks as tracking
                // URLs; if encoding fails, the unmodified URI is used.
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
            // The intent handler receives the original request URL; only the overlay fallback uses
            // the URI that may carry the appended signal.
            if (intentHandler != null && !intentHandler.shouldSkip()) {
                this.intentHandler.navigate(request.urlString);
            } else {
                this.launchOverlay(new IntentInfoParcel("android.intent.action.VIEW",
                        uri.toString(), null, null, null, null, null));
            }
        } else {
            final String failedUrl = String.valueOf(request.urlString);
            Preconditions.logWarning(failedUrl.length() != 0 ? "AdWebView unable to handle URL: ".concat(failedUrl)
                    : new String("AdWebView unable to handle URL: "));
        }
        // Returning true tells the WebView that the navigation was handled here, whichever branch
        // ran.
        return true;
    }

    @Override
    public final void decrementLoads() {
        // Each decrement re-runs tryFinish, so the request that brings the count to zero can
        // complete a load that already finished its page.
        this.activeRequests--;
        this.tryFinish();
    }

    @Override
    @TargetApi(26)
    public final boolean onRenderProcessGone(final WebView view, final RenderProcessGoneDetail detail) {
        // The host decides, from whether the renderer crashed and its priority at exit, whether
        // the WebView counts the render-process loss as handled.
        return this.webView.detachAndStop(detail.didCrash(), detail.rendererPriorityAtExit());
    }

    @Override
    public final void incrementLoads() {
        synchronized (this.lock) {
        }
        // Each increment also re-runs tryFinish, which only fires once the count is back at or
        // below zero, or the page was ended.
        this.activeRequests++;
        this.tryFinish();
    }

    /**
     * Lets the tracker inspect the view, retrying every 100 ms while it still needs it.
     */
    @Override
    public final void retryAfterAttach(final View view, final AdViewController tracker, final int remaining) {
        // The loop stops once the tracker turns itself off or the remaining budget is no longer
        // positive; onViewAttach starts it with 10.
        if (tracker.isEnabled() && remaining > 0) {
            tracker.attachView(view);
            if (tracker.isEnabled()) {
                // A retry is scheduled only if the tracker is still enabled after inspecting the
                // view.
                AppSettings.handler.postDelayed(new ItemPositionRunnable(this, view, tracker, remaining), 100L);
            }
        }
    }

    @Override
    public final void setDelayLoadEnabled(final boolean hideRequested) {
        synchronized (this.lock) {
            this.hideRequested = hideRequested;
        }
    }

    /**
     * Takes lock so the value written by setInputBlocked is seen from any thread.
     */
    public final boolean isInputBlocked() {
        synchronized (this.lock) {
            return this.inputBlocked;
        }
    }

    @Override
    public final void handleGmsgUri(final Uri uri) {
        this.messageHandlers.dispatchUri(uri);
    }
}
