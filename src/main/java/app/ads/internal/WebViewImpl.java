/*
 * Wraps one android WebView and implements WebViewHost on top of it. Page loads, layout,
 * visibility and lifecycle calls are forwarded to the wrapped view, while the ad's request,
 * options, overlays, controllers and named child bridges are kept as plain fields. Events for the
 * page are turned into a script and run through evaluate(), which moves the call onto the main
 * thread. GMSG handlers are added to, and removed from, whichever ad client setWebViewClient last
 * stored. Once destroy() has run, evaluate and the load methods return without touching the
 * WebView.
 */
package app.ads.internal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.common.util.Predicate;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.signals.ResultCallback;
import ads.signals.SignalFactory;
import ads.webview.overlay.IntentInfoParcel;
import ads.webview.overlay.OverlayBase;
import app.ads.util.Preconditions;
import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * The ad web view. WebViewHost's getSettings() (the SDK's VersionInfo2) clashes with
 * WebView.getSettings(), so this holds the android WebView instead of extending it, as
 * OverlayAdView holds this. GMSG handlers are kept by the AdWebViewClient set on it; messages to
 * the page go through the page's AFMA_ReceiveMessage handler.
 */
public final class WebViewImpl implements WebViewHost {
    /**
     * Always an ActivityContextWrapper2, because the constructor wraps any other context. The
     * activity stored by showInActivity and the base context swapped by attachContext therefore
     * live on this one object, and the WebView was built with it.
     */
    public final ActivityContextWrapper2 context;
    /**
     * Created once in the constructor and final. Every view, page and lifecycle call below is
     * forwarded to this view.
     */
    public final WebView webView;
    public final SignalResult signalResult;
    public final TouchEventTracker touchTracker;
    public final VersionInfo2 versionInfo;
    public final ResultCallback callback;
    public final SignalFactory signalFactory;
    /**
     * Set by the constructor and again by loadAd; getRequest returns whichever value came last.
     * The same holds for options.
     */
    public AdRequest2 request;
    public Options options;
    public AdInfo adInfo;
    /**
     * Bridges keyed by name, filled by attachChild. Attaching a second bridge under a name
     * replaces the first, so getIndex counts distinct names.
     */
    public final Map<String, WebViewBridgeBase> children = new HashMap<>();
    public final WebViewHostState state = new WebViewHostState();
    public final VideoBridge bridge = new VideoBridge(this);
    /**
     * Read by isExpanded. Setting it through setRetryState also requests a new layout.
     */
    public OmidSession retryState;
    /**
     * Holds the client last set, of any type. The client field below is updated only when the new
     * client also implements AdWebViewClientListener; otherwise that field keeps the earlier
     * listener.
     */
    public WebViewClient webViewClient;
    public AdWebViewClientListener client;
    public ContentController controller;
    public ContentListener contentListener;
    public ObjectWrapper wrapper;
    public OverlayBase adOverlay;
    public OverlayBase overlayView;
    public AdCallback adCallback;
    /**
     * Made on the first getViewState call and reused after that.
     */
    public ViewState viewState;
    /**
     * Set by showInActivity or setContainerId, and returned by getRequestId.
     */
    public String containerId;
    public JSONObject viewConfig;
    /**
     * Set directly by setCustomClose, or by onState, onStatus and onDetail as the inverse of
     * closeButtonVisible.
     */
    public boolean customClose;
    /**
     * Set once by destroy and never cleared. While it is true, evaluate and the load methods do
     * nothing, and isReady is false.
     */
    public boolean destroyed;
    /**
     * Set only by detachAndStop and reported by isRemoved.
     */
    public boolean removed;
    /**
     * Set by onResumeLoad and cleared by reset. isReady needs it.
     */
    public boolean loaded;
    public boolean blankPagePending;
    public boolean overlayActive;
    /**
     * Starts true. It is read on every touch by the listener that setTouchEnabled installs.
     */
    public boolean touchEnabled = true;
    public boolean cacheEnabled;
    public boolean loggingEnabled;

    /**
     * The format, the two flags, the latency ticker, the event logger (the client is given its
     * own), the consent task and the overlay flag are taken as the factory passes them; nothing
     * in the view reads them.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public WebViewImpl(Context context, OmidSession retryState, String format, boolean debugMode,
            boolean allowScripts, SignalResult signalResult, TouchEventTracker touchTracker,
            VersionInfo2 versionInfo, EventBatch ticker, ResultCallback callback,
            SignalFactory signalFactory, AdListener4 eventLogger, TaskProvider scheduler,
            boolean enableOverlay, AdRequest2 request, Options options) {
        // A wrapper passed in is reused as it is, so the caller and this view share its activity
        // and base context. Any other context is wrapped in a new one.
        this.context = context instanceof ActivityContextWrapper2
                ? (ActivityContextWrapper2) context : new ActivityContextWrapper2(context);
        // The WebView is built with the wrapper, not the raw context, so getContext and
        // attachContext act on the context the view was created with.
        this.webView = new WebView(this.context);
        this.retryState = retryState;
        this.signalResult = signalResult;
        this.touchTracker = touchTracker;
        this.versionInfo = versionInfo;
        this.callback = callback;
        this.signalFactory = signalFactory;
        this.request = request;
        this.options = options;
        // The ad's page runs script and keeps its own storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The page session tracks this view. getState returns this same state object for the
        // view's whole life.
        this.state.webView = this;
    }

    /** The web view of AdWebViewClient2 (WebViewProvider): the client comes with the view. */
    public WebViewImpl(ActivityContextWrapper2 context, AdWebViewClient2 client, OmidSession retryState,
            String format, boolean allowScripts, SignalResult signalResult,
            TouchEventTracker touchTracker, VersionInfo2 versionInfo, EventBatch ticker,
            ResultCallback callback, SignalFactory signalFactory, AdListener4 eventLogger,
            TaskProvider scheduler, boolean enableOverlay, AdRequest2 request, Options options) {
        // Delegates with debugMode false, then installs the given client. That client also becomes
        // the client field when it implements AdWebViewClientListener.
        this(context, retryState, format, false, allowScripts, signalResult, touchTracker,
                versionInfo, ticker, callback, signalFactory, eventLogger, scheduler, enableOverlay,
                request, options);
        setWebViewClient(client);
    }

    /** Runs on the main thread: directly when called there, else posted. */
    public static void runOnMain(Runnable task) {
        // Compares loopers. A call already on the main thread runs at once, in order with the
        // caller's code. From any other thread the task is posted to AppSettings.handler and runs
        // later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            AppSettings.handler.post(task);
        }
    }

    public final void evaluate(final String script) {
        // After destroy, the script is dropped with a warning instead of reaching a torn-down
        // WebView.
        if (destroyed) {
            Preconditions.logWarning("The web view is destroyed. Ignoring action.");
            return;
        }
        // The result callback is null, so any value the script returns is discarded.
        runOnMain(() -> webView.evaluateJavascript(script, null));
    }

    // ---- page ----

    @Override
    public final void loadData(String data, String mimeType, String encoding) {
        // Loads after destroy are ignored without a log, unlike evaluate. The same check guards
        // loadDataWithBaseURL and loadUrl.
        if (!destroyed) {
            webView.loadData(data, mimeType, encoding);
        }
    }

    @Override
    public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (!destroyed) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    @Override
    public final void loadUrl(String url) {
        if (!destroyed) {
            webView.loadUrl(url);
        }
    }

    /** Loads the HTML (value) with its base URL (name) and history URL (extra). */
    @Override
    public final void dispatchEvent(String name, String value, String extra) {
        // Example: dispatchEvent(base, html, null) becomes loadDataWithBaseURL(base, html,
        // "text/html", "UTF-8", null), so it is also ignored after destroy.
        loadDataWithBaseURL(name, value, "text/html", "UTF-8", extra);
    }

    @Override
    public final void reload() {
        webView.reload();
    }

    @Override
    public final void reload2() {
        webView.reload();
    }

    @Override
    public final void stopLoading() {
        webView.stopLoading();
    }

    @Override
    public final void clearHistory() {
        webView.clearHistory();
    }

    @Override
    public final void clearCache() {
        // Passing true also clears the disk-cached files, not only the in-memory cache.
        webView.clearCache(true);
    }

    @Override
    public final boolean canGoBack() {
        return webView.canGoBack();
    }

    @Override
    public final String getTitle() {
        return webView.getTitle();
    }

    @Override
    public final String getCurrentUrl() {
        return webView.getUrl();
    }

    @Override
    public final int getContentHeight() {
        return webView.getContentHeight();
    }

    @Override
    public final int getContentWidth() {
        // WebView has no public getter for content width, so the view's measured width is
        // returned. It is 0 until the view has been measured.
        return webView.getMeasuredWidth();
    }

    // ---- messages to the page ----

    @Override
    public final void sendEvent(String name, Map<String, ?> params) {
        try {
            // JSONObject(Map) converts the map. If the conversion throws a runtime exception, a
            // warning is logged and the event is not sent.
            sendEvent(name, new JSONObject(params));
        } catch (RuntimeException e) {
            Preconditions.logWarning("Could not convert parameters to JSON.");
        }
    }

    @Override
    public final void sendEvent(String name, JSONObject params) {
        // A null object is sent as {} so the generated script stays valid.
        String json = params == null ? "{}" : params.toString();
        // The empty-function fallback makes the call do nothing when the page has not defined
        // AFMA_ReceiveMessage. Example: onAdVisibilityChanged with {"isVisible":"1"} gives
        // (window.AFMA_ReceiveMessage || function()
        // {})('onAdVisibilityChanged',{"isVisible":"1"});
        String script = "(window.AFMA_ReceiveMessage || function() {})('" + name + "'," + json + ");";
        Preconditions.logDebug("Dispatching AFMA event: " + script);
        evaluate(script);
    }

    @Override
    public final void sendJsonEvent(String name, JSONObject payload) {
        // Calls the named page function directly, with no fallback. Example: sendJsonEvent("f",
        // null) runs f({});
        evaluate(name + "(" + (payload == null ? "{}" : payload.toString()) + ");");
    }

    // ---- GMSG handlers (kept by the web view client) ----

    @Override
    public final void registerListener(String name, GmsgHandler<? super WebViewHost> handler) {
        // Only the two known client types keep handlers. With any other client, or with none, the
        // handler is not registered anywhere.
        if (client instanceof AdWebViewClient) {
            ((AdWebViewClient) client).addGmsgHandler(name, handler);
        } else if (client instanceof AdWebViewClient2) {
            ((AdWebViewClient2) client).messageHandlers.register(name, handler);
        }
    }

    @Override
    public final void unregisterListener(String name, GmsgHandler<? super WebViewHost> handler) {
        // Matches by identity, so only that same handler instance is removed, not an equal one.
        removeListeners(name, registered -> registered == handler);
    }

    @Override
    public final void removeListeners(String name, Predicate<GmsgHandler<? super WebViewHost>> filter) {
        List<GmsgHandler<? super WebViewHost>> handlers = null;
        Object lock = null;
        if (client instanceof AdWebViewClient) {
            AdWebViewClient adClient = (AdWebViewClient) client;
            // The lock comes from the client: the AdWebViewClient's lock field, or the
            // MessageRegistry object itself for AdWebViewClient2.
            lock = adClient.lock;
            handlers = adClient.gmsgHandlers.get(name);
        } else if (client instanceof AdWebViewClient2) {
            MessageRegistry<WebViewHost> registry = ((AdWebViewClient2) client).messageHandlers;
            lock = registry;
            handlers = registry.handlers.get(name);
        }
        // Returns when there is no client of either type, or no handler list under that name.
        if (handlers == null) {
            return;
        }
        synchronized (lock) {
            for (GmsgHandler<? super WebViewHost> handler : handlers) {
                if (filter.apply(handler)) {
                    handlers.remove(handler);
                }
            }
        }
    }

    // ---- clients ----

    @Override
    public final void setWebViewClient(WebViewClient client) {
        this.webViewClient = client;
        if (client instanceof AdWebViewClientListener) {
            this.client = (AdWebViewClientListener) client;
        }
        // The WebView always gets the client, whatever its type.
        webView.setWebViewClient(client);
    }

    @Override
    public final WebViewClient getWebViewClient() {
        return webViewClient;
    }

    @Override
    public final AdWebViewClientListener getClient() {
        return client;
    }

    @Override
    public final void setWebChromeClient(WebChromeClient client) {
        webView.setWebChromeClient(client);
    }

    // ---- lifecycle ----

    @Override
    public final void onPageReady() {
        // The test-ad label is drawn by the layout that shows this view (OverlayAdView).
    }

    @Override
    public final void onResumeLoad() {
        // isReady needs this flag, and reset clears it again.
        loaded = true;
    }

    @Override
    public final boolean isLoaded() {
        return loaded;
    }

    /** A page is loading while the web view's progress is below 100. */
    @Override
    public final boolean isLoading() {
        // Example: progress 60 gives true, and progress 100 gives false.
        return webView.getProgress() < 100;
    }

    @Override
    public final boolean isReady() {
        return loaded && !destroyed;
    }

    @Override
    public final void onPause() {
        webView.onPause();
    }

    @Override
    public final void onResume() {
        webView.onResume();
    }

    @Override
    public final void suspend() {
        // Pauses the WebView exactly as onPause does.
        webView.onPause();
    }

    @Override
    public final void destroy() {
        // Repeat calls return here, so the client hears onDestroy only once.
        if (destroyed) {
            return;
        }
        destroyed = true;
        if (client != null) {
            // The client is told before the WebView itself is destroyed.
            client.onDestroy();
        }
        // When destroy is called off the main thread, runOnMain posts the WebView's destruction to
        // run later. destroyed is already true by then.
        runOnMain(webView::destroy);
    }

    @Override
    public final void onDestroy() {
        // Only tells the content listener; the WebView and the destroyed flag are untouched.
        if (contentListener != null) {
            contentListener.onDestroyed();
        }
    }

    @Override
    public final boolean isDestroyed() {
        return destroyed;
    }

    /** Takes the view out of use: it stops loading and is destroyed. */
    @Override
    public final boolean detachAndStop(boolean force, int reserved) {
        // removed is set first, so isRemoved is true even while a posted destroy is still pending.
        // force and reserved are not read, and the result is always true.
        removed = true;
        stopLoading();
        destroy();
        return true;
    }

    @Override
    public final boolean isRemoved() {
        return removed;
    }

    @Override
    public final void reset() {
        // Clears the load flags so isReady is false until onResumeLoad runs again. destroyed is
        // not changed.
        loaded = false;
        blankPagePending = false;
    }

    @Override
    public final void refresh() {
        // Invalidate asks only for a redraw.
        webView.invalidate();
    }

    @Override
    public final void dispatchUpdate() {
        // requestLayout asks for a new measure and layout pass.
        webView.requestLayout();
    }

    @Override
    public final void onReady() {
        if (callback != null) {
            callback.onReady();
        }
    }

    @Override
    public final void onError() {
        if (callback != null) {
            callback.onError();
        }
    }

    @Override
    public final void onFallback() {
        // Closes the overlay stored by setOverlay, not the one stored by addOverlay.
        if (adOverlay != null) {
            adOverlay.onClose();
        }
    }

    // ---- the overlay the ad is shown in ----

    @Override
    public final void setOverlay(OverlayBase overlay) {
        // Two separate overlay slots: this one is read by getAdOverlay and onFallback, and the one
        // set by addOverlay is read by getOverlayView.
        this.adOverlay = overlay;
    }

    @Override
    public final OverlayBase getAdOverlay() {
        return adOverlay;
    }

    @Override
    public final void addOverlay(OverlayBase overlay) {
        this.overlayView = overlay;
    }

    @Override
    public final OverlayBase getOverlayView() {
        return overlayView;
    }

    @Override
    public final void setCustomClose(boolean customClose) {
        this.customClose = customClose;
    }

    @Override
    public final void onState(boolean closeButtonVisible, int manualClosePolicy) {
        // Example: closeButtonVisible false sets customClose to true. The policy argument is not
        // read.
        this.customClose = !closeButtonVisible;
    }

    @Override
    public final void onStatus(boolean closeButtonVisible, int state, String formattedId) {
        this.customClose = !closeButtonVisible;
    }

    @Override
    public final void onDetail(boolean closeButtonVisible, int state, String formattedId, String detail) {
        this.customClose = !closeButtonVisible;
    }

    @Override
    public final void onResult(IntentInfoParcel result) {
        if (client != null) {
            // Opening the overlay is left to the client. With no client the result is dropped.
            client.launchOverlay(result);
        }
    }

    @Override
    public final void showInActivity(ViewGroup container, Activity activity, String requestId, String placement) {
        // Stores the activity on the context wrapper, where getActivity and
        // setRequestedOrientation find it. requestId becomes the value getRequestId returns; the
        // container and placement are not kept.
        context.activity = activity;
        this.containerId = requestId;
    }

    @Override
    public final void setRequestedOrientation(int orientation) {
        // Without an activity from showInActivity, the orientation request is ignored.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }

    @Override
    public final boolean isExpanded() {
        // True only when a retry state is set and its type is 3.
        return retryState != null && retryState.type == 3;
    }

    @Override
    public final void setOverlayActive(boolean active) {
        this.overlayActive = active;
    }

    @Override
    public final void stopAdLoading() {
        if (client != null) {
            // Turns off the client's delayed loading. With no client nothing happens.
            client.setDelayLoadEnabled(false);
        }
    }

    @Override
    public final boolean isBlankPagePending() {
        return blankPagePending;
    }

    @Override
    public final boolean hasWebViewContent() {
        // Counts as content as soon as the WebView reports any URL.
        return webView.getUrl() != null;
    }

    @Override
    public final void onBlankPageLoaded() {
        blankPagePending = false;
    }

    // ---- state ----

    @Override
    public final void setController(ContentController controller) {
        this.controller = controller;
    }

    @Override
    public final ContentController getController() {
        return controller;
    }

    @Override
    public final void setContentListener(ContentListener listener) {
        this.contentListener = listener;
    }

    @Override
    public final ContentListener getContentListener() {
        return contentListener;
    }

    /** The listener is not kept. */
    @Override
    public final void setListener(ClientListener listener) {
    }

    @Override
    public final void attachWrapper(ObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final ObjectWrapper getWrapper() {
        return wrapper;
    }

    @Override
    public final void setAdCallback(AdCallback adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public final void setRetryState(OmidSession retryState) {
        this.retryState = retryState;
        // Requests a new layout after the state changes.
        dispatchUpdate();
    }

    @Override
    public final OmidSession getRetryState() {
        return retryState;
    }

    /** The ad's configuration and response, as the ad loaded into this view gives them. */
    @Override
    public final void loadAd(AdRequest2 request, Options options) {
        this.request = request;
        this.options = options;
    }

    @Override
    public final AdRequest2 getRequest() {
        return request;
    }

    @Override
    public final Options getOptions() {
        return options;
    }

    @Override
    public final String getRequestId() {
        return containerId;
    }

    @Override
    public final void setContainerId(String id) {
        this.containerId = id;
    }

    @Override
    public final void applyConfig(JSONObject config) {
        this.viewConfig = config;
    }

    @Override
    public final void attachChild(String name, WebViewBridgeBase bridge) {
        children.put(name, bridge);
    }

    @Override
    public final WebViewBridgeBase findChild(String name) {
        return children.get(name);
    }

    @Override
    public final int getIndex() {
        return children.size();
    }

    @Override
    public final ViewState getViewState() {
        if (viewState == null) {
            // Built from the wrapped context and the WebView on first use.
            viewState = new ViewState(context, webView);
        }
        return viewState;
    }

    @Override
    public final WebViewHostState getState() {
        return state;
    }

    @Override
    public final VersionInfo2 getSettings() {
        return versionInfo;
    }

    @Override
    public final SignalResult getSignalResult() {
        return signalResult;
    }

    @Override
    public final SignalFactory getSignalFactory() {
        return signalFactory;
    }

    /** No timing record: null (the latency marks are only logged, Preconditions.recordLatency). */
    @Override
    public final TimerInfo getTimerInfo() {
        // Callers get null here and from the next two getters, and must handle it.
        return null;
    }

    @Override
    public final PackEventProvider getEventProvider() {
        return null;
    }

    @Override
    public final AdInfo getAdInfo() {
        return adInfo;
    }

    @Override
    public final AdVideoUnderlayContainer getOverlayController() {
        return null;
    }

    @Override
    public final VideoBridge getBridge() {
        return bridge;
    }

    /** Tells the page when the ad's viewability changes. */
    @Override
    public final void onEvent(AdInfo info) {
        // Kept so that getAdInfo returns the latest event.
        this.adInfo = info;
        Map<String, String> params = new HashMap<>();
        // Example: info.visible true sends {"isVisible":"1"}, and false sends "0". The event goes
        // through sendEvent, so it is dropped after destroy.
        params.put("isVisible", info.visible ? "1" : "0");
        sendEvent("onAdVisibilityChanged", params);
    }

    @Override
    public final void setCacheEnabled(boolean enabled) {
        this.cacheEnabled = enabled;
    }

    @Override
    public final void setLoggingEnabled(boolean enabled) {
        this.loggingEnabled = enabled;
    }

    // ---- the android view ----

    @Override
    public final Context getHostContext() {
        // Returns the context under the wrapper, which attachContext can swap. getContext returns
        // the wrapper itself.
        return context.baseContext;
    }

    @Override
    public final void attachContext(Context context) {
        // Hands the new context to the wrapper. The WebView keeps the same wrapper object and is
        // not rebuilt.
        this.context.setBaseContext(context);
    }

    @Override
    public final Activity getActivity() {
        return context.activity;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final View getView() {
        return webView;
    }

    @Override
    public final WebView getWebView() {
        return webView;
    }

    @Override
    public final boolean isAttached() {
        // Attached means the WebView has a parent view, not that it is on screen.
        return webView.getParent() != null;
    }

    @Override
    public final ViewParent getParent() {
        return webView.getParent();
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        return webView.getLayoutParams();
    }

    @Override
    public final int getHeight() {
        return webView.getHeight();
    }

    @Override
    public final int getWidth() {
        return webView.getWidth();
    }

    @Override
    public final void getLocationOnScreen(int[] location) {
        webView.getLocationOnScreen(location);
    }

    @Override
    public final void measure(int widthMeasureSpec, int heightMeasureSpec) {
        webView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void setBackgroundColor(int color) {
        webView.setBackgroundColor(color);
    }

    @Override
    public final void setBackgroundVisible(boolean visible) {
        // White when visible and transparent otherwise, so whatever lies under the view shows
        // through.
        webView.setBackgroundColor(visible ? Color.WHITE : Color.TRANSPARENT);
    }

    @Override
    public final void setVisible(boolean visible) {
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        webView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final void scheduleVisibility(boolean visible, long delay) {
        // Posted to the WebView's message queue. Example: scheduleVisibility(true, 500) shows the
        // view about 500 ms later. A later call does not cancel one that is still pending.
        webView.postDelayed(() -> setVisible(visible), delay);
    }

    @Override
    public final void setAnimated(boolean animated) {
        // Uses a hardware layer while animated and no layer otherwise.
        webView.setLayerType(animated ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE, null);
    }

    @Override
    public final void setTopOffset(int offset) {
        // Shifts the view down by offset pixels without changing its layout.
        webView.setTranslationY(offset);
    }

    @Override
    public final void setScrollMode(int mode) {
        webView.setOverScrollMode(mode);
    }

    @Override
    public final void setOnClickListener(View.OnClickListener listener) {
        webView.setOnClickListener(listener);
    }

    @Override
    public final void setOnTouchListener(View.OnTouchListener listener) {
        // A later setTouchEnabled call replaces this listener with its own.
        webView.setOnTouchListener(listener);
    }

    /** Touches reach the page, and the touch tracker, only while enabled. */
    @Override
    public final void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
        // Replaces any listener set by setOnTouchListener. The tracker sees every touch, and
        // returning true while disabled consumes the event before the WebView handles it. Example:
        // after setTouchEnabled(false), a tap reaches the tracker but not the page.
        webView.setOnTouchListener((view, event) -> {
            if (touchTracker != null) {
                touchTracker.onTouchEvent(event);
            }
            return !touchEnabled;
        });
    }
}
