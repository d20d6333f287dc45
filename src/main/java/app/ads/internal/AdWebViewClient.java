/*
 * Acts as the WebView client for an ad web view. It registers handlers by GMSG path and sends gmsg
 * URLs, whether seen as resource loads or as navigations, to those handlers. Other navigations go
 * to a navigation handler or an overlay, or are loaded in place. Resource requests may be
 * rewritten, served from a local cache entry, or fetched here with redirects followed by hand.
 * initialize() fills the handler map and viewport state and reset() empties them again, while
 * page-finish and load-depth state decide when the single callback from setListener() fires. A
 * shared lock guards the overlay, input and delay-load flags and handler registration.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.signals.NavigationHandler;
import ads.webview.overlay.IntentInfoParcel;
import ads.webview.overlay.OverlayActionListener;
import app.ads.overlay.launch.AdOverlayLauncher;
import ads.webview.overlay.OverlayLifecycle;
import ads.signals.SignalsModule;
import ads.internal.settings.UriMapper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

/**
 * Default implementation of {@link AdWebViewClientListener}.
 */
@ParametersAreNonnullByDefault
public class AdWebViewClient extends WebViewClient implements AdWebViewClientListener {
  /** Used to report ad events. */
  public final AdListener4 adListener;

  /** The ad web view this client serves. */
  public WebViewHost adWebView;

  /**
   * Set by onDestroy(); once it is true, releaseLoadCallback() fires the callback with false
   * whatever the page or load state.
   */
  public boolean destroyed;

  /**
   * Maps a GMSG path such as "/click" to its handlers, all called in registration order on
   * dispatch. The lists are copy-on-write, so a dispatch can iterate while a handler is being
   * added.
   */
  public final HashMap<String, List<GmsgHandler<? super WebViewHost>>> gmsgHandlers =
      new HashMap<>();

  /** Used to keep track of whether or not the page has been finished loading. */
  public boolean pageLoaded;

  /** Notified once loading has completed or this client was destroyed. */
  public ChangeListener loadCallback;

  /** Holds the current viewport size. */
  public ViewportState viewportState;

  /** Notified when an HTTP(S) navigation is let through in the ad web view. */
  public ActionListener overlayListener;

  /**
   * Put into the overlay parcel by launchOverlay() only while the ad web view is not expanded.
   */
  public OverlayLifecycle interstitialInfo;

  /**
   * Set by initialize(). It is used to attach the view, to log overlay URLs and in-place
   * navigations, and it is refreshed and then dropped by reset().
   */
  public AdViewController viewWatcher;

  /** Used for app events. */
  public AppEventListener appEventListener;

  /**
   * Built in the constructor. It receives every size passed to updateViewport() and is registered
   * as the "/mraidLoaded" handler.
   */
  public final ActivityMonitor activityMonitor;

  /** Lock used to make {@code readyForOverlay} and {@code inputBlocked} thread-safe. */
  public final Object lock = new Object();

  /**
   * Starts from the constructor argument, is set true by startLoading() and false by reset(), and
   * is read through isReadyForOverlay().
   */
  @GuardedBy("lock")
  public boolean readyForOverlay;

  /**
   * Written by setInputBlocked(), read by isInputBlocked() and cleared by reset().
   */
  @GuardedBy("lock")
  public boolean inputBlocked;

  @GuardedBy("lock")
  public boolean delayLoadEnabled;

  /**
   * Receives navigations that are not loaded in place. initialize() builds a default when it is
   * given null, so after initialize() this is nonnull.
   */
  public NavigationHandler navigationHandler;

  /**
   * If {@code true}, HTTP(S) navigations in the ad web view notify the {@code overlayListener} and
   * are loaded in place.
   */
  public boolean interceptNavigation = false;

  /**
   * Put into every overlay parcel built by launchOverlay().
   */
  public OverlayActionListener overlayActionListener;

  /**
   * Passed to Preconditions.resolveUrl() when intercepted request URLs are rewritten.
   */
  public boolean useSafeBrowsing;

  /** Number of loads still in progress. */
  public int loadDepth;

  /** If nonnull, notify this listener when the page load finishes. */
  public Action pageFinishedListener;

  /**
   * Handed to the "/adMetadata" handler when that flag is on, and kept here until reset().
   */
  public EventCallback metadataCallback;
  /**
   * Added by onViewAttach() while the web view is detached; any earlier listener is removed before
   * a new one is added.
   */
  public View.OnAttachStateChangeListener attachStateListener;

  /**
   * viewportState stays null until initialize(), so until then updateViewport(),
   * updateViewportSize() and openOverlay() skip it.
   */
  public AdWebViewClient(WebViewHost webView, AdListener4 listener, boolean readyForOverlay) {
    activityMonitor = new ActivityMonitor(webView, webView.getHostContext(),
        new AdWebViewState(webView.getContext()));
    adListener = listener;
    adWebView = webView;
    this.readyForOverlay = readyForOverlay;
    viewportState = null;
  }

  /**
   * With the flag on, returns a response with empty MIME type, empty encoding and an empty body,
   * so the WebView gets a blank resource. Otherwise returns null, which makes the WebView load the
   * request itself.
   */
  public static WebResourceResponse createEmptyResponse() {
    if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.EMPTY_RESPONSE_ENABLED).booleanValue()) {
      return new WebResourceResponse("", "", new ByteArrayInputStream(new byte[0]));
    }
    return null;
  }

  /**
   * The activity monitor always gets the size; the viewport state gets it only after initialize()
   * has created it. The boolean argument is not read.
   */
  @Override
  public final void updateViewport(int w, int h, boolean _ignored) {
    activityMonitor.setSize(w, h);
    ViewportState state = this.viewportState;
    if (state != null) {
      synchronized (state.lock) {
        state.width = w;
        state.height = h;
      }
    }
  }

  /**
   * Example: incrementLoads() raises loadDepth to 1 and onPageFinished() sets pageLoaded, but
   * nothing fires until decrementLoads() brings loadDepth back to 0. dispatchUpdate() runs on
   * every call, whether or not the callback fired.
   */
  public final void releaseLoadCallback() {
    // Fires only when the page has finished and no loads remain, or once destroyed. It reports
    // true for a normal finish and false for destroy, then is cleared so it fires at most once per
    // setListener().
    if (loadCallback != null && ((pageLoaded && loadDepth <= 0) || destroyed)) {
      // Latency is recorded only when the flag is on and the host has an event provider.
      if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.LOG_LOAD_FAILURE).booleanValue()
          && adWebView.getEventProvider() != null) {
        Preconditions.recordLatency(adWebView.getEventProvider(), adWebView.getTimerInfo(),
            "awfllc");
      }
      loadCallback.onChanged(!destroyed);
      loadCallback = null;
    }
    adWebView.dispatchUpdate();
  }

  /**
   * Clears handlers, listeners and flags so that a later initialize() starts from an empty handler
   * map. pageLoaded, loadDepth, destroyed and navigationHandler are left as they are.
   */
  public final void reset() {
    if (viewWatcher != null) {
      viewWatcher.refresh();
      viewWatcher = null;
    }
    if (attachStateListener != null) {
      adWebView.getView().removeOnAttachStateChangeListener(attachStateListener);
    }
    synchronized (lock) {
      gmsgHandlers.clear();
      overlayListener = null;
      interstitialInfo = null;
      loadCallback = null;
      pageFinishedListener = null;
      metadataCallback = null;
      appEventListener = null;
      interceptNavigation = false;
      readyForOverlay = false;
      inputBlocked = false;
      overlayActionListener = null;
      // The viewport state is released before it is dropped, so later size updates skip it.
      if (viewportState != null) {
        viewportState.release(true);
        viewportState = null;
      }
    }
  }

  @Override
  public final void onDestroy() {
    if (adListener != null) {
      adListener.logEvent(ConfigValue.DELAY_PAGE_LOAD_CANCELLED_AD);
    }
    // releaseLoadCallback() needs to know the ad has been destroyed.
    destroyed = true;
    releaseLoadCallback();
    // The host web view is destroyed only when this flag is on. By then the load callback has
    // already been fired with false.
    if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.DESTROY_ON_EXIT).booleanValue()) {
      adWebView.destroy();
    }
  }

  /**
   * Does nothing without a watcher. If the view is already attached, retryAfterAttach() starts at
   * once with 10 attempts; otherwise a listener waits for attachment, and any earlier listener is
   * removed first so only one stays registered.
   */
  @Override
  public final void onViewAttach() {
    final AdViewController watcher = this.viewWatcher;
    if (watcher != null) {
      WebView webView = adWebView.getWebView();
      if (webView.isAttachedToWindow()) {
        retryAfterAttach(webView, watcher, /* retries= */ 10);
      } else {
        if (attachStateListener != null) {
          adWebView.getView().removeOnAttachStateChangeListener(attachStateListener);
        }
        attachStateListener = new AttachStateListener(this, watcher);
        adWebView.getView().addOnAttachStateChangeListener(attachStateListener);
      }
    }
  }

  /**
   * The launcher's last argument is true when there is no viewport state or when it is not active.
   */
  public final void openOverlay(AdOverlayInfoParcel overlayInfo) {
    boolean wasViewportVisible = false;
    ViewportState viewportState = this.viewportState;
    if (viewportState != null) {
      wasViewportVisible = viewportState.isActive();
    }
    AdOverlayLauncher.launch(adWebView.getContext(), overlayInfo, !wasViewportVisible);
    if (viewWatcher != null) {
      // The logged value is the overlay url, or the intent's MIME type when that is null; it may still be
      // null.
      String str = overlayInfo.url;
      if (str == null) {
        IntentInfoParcel mraid = overlayInfo.intentInfo;
        if (mraid != null) {
          str = mraid.mimeType;
        }
      }
      viewWatcher.log(str);
    }
  }

  /**
   * Has three outcomes. A URL that the resolver rewrites is fetched here with its redirects
   * followed. A URL matching an available cache entry is served from that entry's stream. With
   * debug logging and the proxy flag on, the original URL is fetched here. In every other case
   * null lets the WebView load the URL itself, and any exception or missing class is reported and
   * turned into createEmptyResponse().
   */
  public final WebResourceResponse interceptRequest(String url, Map<String, String> additionalHeaders) {
    try {
      String mobileUrl = Preconditions.resolveUrl(url, adWebView.getContext(), useSafeBrowsing);
      // Only a changed URL is fetched here; an unchanged one goes on to the cache lookup.
      if (!mobileUrl.equals(url)) {
        return openUrlWithRedirects(mobileUrl, additionalHeaders);
      }
      CacheKey key = CacheKey.fromUri(Uri.parse(url));
      if (key != null) {
        FileDescriptorHolder entry = SignalsModule.instance.versionChecker.lookup(key);
        if (entry != null && entry.isAvailable()) {
          return new WebResourceResponse("", "", entry.openStream());
        }
      }
      if (DebugLogState.isEnabled()
          && AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.PROXY_REQUESTS).booleanValue()) {
        return openUrlWithRedirects(url, additionalHeaders);
      }
    } catch (Exception | NoClassDefFoundError e) {
      AppComponents components = SignalsModule.instance.executor;
      ErrorReporter2.create(components.context, components.versionInfo)
          .report(e, "AdWebViewClient.interceptRequest");
      return createEmptyResponse();
    }
    return null;
  }

  /**
   * Same as updateViewport(), but the activity monitor is not told the size.
   */
  @Override
  public final void updateViewportSize(int w, int h) {
    ViewportState state = this.viewportState;
    if (state != null) {
      synchronized (state.lock) {
        state.width = w;
        state.height = h;
      }
    }
  }

  /**
   * The session's web view is reset only when it exists and its WebView is the one starting this
   * page.
   */
  @Override
  public void onPageStarted(WebView wv, String url, Bitmap b) {
    WebViewHostState session = adWebView.getState();
    if (session != null && wv == (session.webView == null ? null : session.webView.getWebView())
        && session.webView != null) {
      session.webView.reset();
    }
    super.onPageStarted(wv, url, b);
  }

  /**
   * Must run before GMSG URLs arrive, because dispatch finds handlers only in the map filled here.
   * Calling it again without reset() appends a second handler for each path, and both are then
   * called. A new ViewportState is built on each call and shared with the "/mraid" and "/open"
   * handlers.
   */
  @Override
  public final void initialize(
      ActionListener overlayListener,
      EventCallback metadataCallback,
      OverlayLifecycle interstitialInfo,
      AppEventListener appEventListener,
      OverlayActionListener overlayActionListener,
      boolean interceptNavigation,
      AttributionInfo attributionParameters,
      NavigationHandler navigationHandler,
      MraidListener httpClient,
      AdViewController viewWatcher,
      EventQueue eventLogger,
      TaskHost taskHost,
      ConfigBuilder requestAgent) {
    // A null handler is replaced by a default built from the context and watcher, and that default
    // is the one stored at the end.
    if (navigationHandler == null) {
      navigationHandler = new NavigationHandler(adWebView.getContext(), viewWatcher);
    }
    viewportState = new ViewportState(adWebView, httpClient);
    this.viewWatcher = viewWatcher;

    // Register the built-in GMSG handlers.
    if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.ADD_METADATA).booleanValue()) {
      addGmsgHandler("/adMetadata", new AdMetadataHandler(metadataCallback));
    }
    addGmsgHandler("/appEvent", new AppEventHandler(appEventListener));
    addGmsgHandler("/backButton", RouteConstants.BACK_BUTTON);
    addGmsgHandler("/refresh", RouteConstants.REFRESH);
    addGmsgHandler("/canOpenApp", RouteConstants.CAN_OPEN_APP);
    addGmsgHandler("/canOpenURLs", RouteConstants.CAN_OPEN_URLS);
    addGmsgHandler("/canOpenIntents", RouteConstants.CAN_OPEN_INTENTS);
    addGmsgHandler("/close", RouteConstants.CLOSE);
    addGmsgHandler("/customClose", RouteConstants.CUSTOM_CLOSE);
    addGmsgHandler("/instrument", RouteConstants.INSTRUMENT);
    addGmsgHandler("/delayPageLoaded", RouteConstants.DELAY_PAGE_LOADED);
    addGmsgHandler("/delayPageClosed", RouteConstants.DELAY_PAGE_CLOSED);
    addGmsgHandler("/getLocationInfo", RouteConstants.GET_LOCATION_INFO);
    addGmsgHandler("/log", RouteConstants.LOG);
    addGmsgHandler("/mraid", new MraidGmsgHandler(navigationHandler, viewportState, httpClient));
    addGmsgHandler("/mraidLoaded", this.activityMonitor);
    addGmsgHandler("/open", new OpenGmsgHandler<>(
        navigationHandler, viewportState, eventLogger, requestAgent));
    addGmsgHandler("/precache", new PrecacheHandler());
    addGmsgHandler("/touch", RouteConstants.TOUCH);
    addGmsgHandler("/video", RouteConstants.VIDEO);
    addGmsgHandler("/videoMeta", RouteConstants.VIDEO_META);

    // With both an event queue and a task host, "/click" and "/httpTrack" get handlers bound to
    // them; if either is null, fixed route constants are used instead.
    GmsgHandler trackHandler;
    if (eventLogger != null && taskHost != null) {
      addGmsgHandler("/click", new ClickGmsgHandler(taskHost, eventLogger));
      trackHandler = new GmsgTrackHandler(taskHost, eventLogger);
    } else {
      addGmsgHandler("/click", RouteConstants.CLICK);
      trackHandler = RouteConstants.HTTP_TRACK;
    }
    addGmsgHandler("/httpTrack", trackHandler);

    // "/logScionEvent" is registered only when the path resolver is enabled for this context.
    if (SignalsModule.instance.pathResolver.isEnabled(adWebView.getContext())) {
      addGmsgHandler("/logScionEvent", new LogEventHandler(adWebView.getContext()));
    }

    // The listeners are stored after registration; the handlers built above already hold their own
    // references to them.
    this.overlayListener = overlayListener;
    this.interstitialInfo = interstitialInfo;
    this.metadataCallback = metadataCallback;
    this.appEventListener = appEventListener;
    this.overlayActionListener = overlayActionListener;
    this.navigationHandler = navigationHandler;
    this.interceptNavigation = interceptNavigation;
  }

  /** Follows HTTP redirections to locate the resource requested by the webview. */
  public final WebResourceResponse openUrlWithRedirects(String url, Map<String, String> additionalHeaders)
      throws IOException {
    URL target = new URL(url);
    // Each pass opens one connection with 10-second connect and read timeouts and the caller's
    // extra headers. After 20 passes without a final response, an IOException is thrown.
    for (int redirectCount = 0; redirectCount < 20; ++redirectCount) {
      URLConnection connection = target.openConnection();
      connection.setConnectTimeout(10000);
      connection.setReadTimeout(10000);
      for (Map.Entry<String, String> entry : additionalHeaders.entrySet()) {
        connection.addRequestProperty(entry.getKey(), entry.getValue());
      }
      // Non-HTTP connections, such as a file: URL, end the fetch with an IOException.
      if (!(connection instanceof HttpURLConnection)) {
        throw new IOException("Invalid protocol.");
      }
      HttpURLConnection httpConnection = (HttpURLConnection) connection;
      SignalsModule.instance.preferences.prepareConnection(
          adWebView.getContext(), adWebView.getSettings().versionString, httpConnection,
          60000);
      DebugLogState state = new DebugLogState(null);
      state.logRequest(httpConnection, /* body= */ null);
      int responseCode = httpConnection.getResponseCode();
      state.logResponse(httpConnection, responseCode);
      // A 3xx response is followed: the Location header is resolved against the current URL, so a
      // relative path stays on the same host.
      if (responseCode >= 300 && responseCode < 400) {
        String location = httpConnection.getHeaderField("Location");
        httpConnection.disconnect();
        if (location == null) {
          throw new IOException("Missing Location header in redirect");
        }
        // A tel: redirect returns null, which leaves the request to the WebView.
        if (location.startsWith("tel:")) {
          return null;
        }
        target = new URL(target, location);
        String protocol = target.getProtocol();
        // A redirect to any scheme other than http or https ends the chain with
        // createEmptyResponse().
        if (protocol == null) {
          Preconditions.warn("Protocol is null");
          return createEmptyResponse();
        } else if (!protocol.equals("http") && !protocol.equals("https")) {
          String unsupported = "Unsupported scheme: ";
          String m = String.valueOf(protocol);
          Preconditions.warn(m.length() != 0 ? unsupported.concat(m) : new String(unsupported));
          return createEmptyResponse();
        }
        String redirecting = "Redirecting to ";
        String m2 = String.valueOf(location);
        Preconditions.logDebug(m2.length() != 0 ? redirecting.concat(m2) : new String(redirecting));
        httpConnection.disconnect();
      } else {
        // Any code outside 300–399, including error codes, becomes the response; for example, 301
        // and then 200 returns the 200 response on the second pass.
        return AppSettings.toWebResourceResponse(httpConnection);
      }
    }
    throw new IOException("Too many redirects (20)");
  }

  /** Forwards the URI to the GMSG handlers registered for its path. */
  @Override
  public final void handleGmsgUri(Uri uri) {
    // Dispatch according to the URI's path.
    String path = uri.getPath();
    // Handlers are looked up by exact path only; the query is turned into parameters later.
    List<GmsgHandler<? super WebViewHost>> handlers = gmsgHandlers.get(path);
    if (handlers != null) {
      // With this flag on, the URI is mapped to parameters on the cached executor and
      // GmsgDispatchCallback delivers the result; otherwise the parameters are parsed and
      // dispatched at once on the calling thread.
      if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.GMSG_DIRECT_DISPATCH).booleanValue()) {
        // Map the URI asynchronously, then hand the result to the handlers.
        AppSettings preferences = SignalsModule.instance.preferences;
        ListenableFuture<Map<String, String>> future = Futures.transformAsync(
            Preconditions.immediateFuture(null), new UriMapper(preferences, uri),
            GassExecutors.cachedExecutor);
        GmsgDispatchCallback callback = new GmsgDispatchCallback(this, handlers, path);
        FutureCallbackRunnable<Map<String, String>> runner = new FutureCallbackRunnable<>(future, callback);
        future.addListener(runner, GassExecutors.directExecutor);
      } else {
        dispatchGmsg(AppSettings.fromUri(uri), handlers, path);
      }
      return;
    }
    // An unknown path is logged. When the flag is on and a bridge exists, the path is also passed
    // to a SubstringTask on the cached executor.
    String valueOf = String.valueOf(uri);
    Preconditions.logDebug(valueOf.length() != 0 ? "No GMSG handler found for GMSG: ".concat(valueOf) : new String("No GMSG handler found for GMSG: "));

    if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.GMSG_LOG).booleanValue()
        && SignalsModule.instance.executor.getBridge() != null) {
      GassExecutors.cachedExecutor.execute(new SubstringTask(path));
    }
  }

  @Override
  public final NavigationHandler getIntentLauncher() {
    return navigationHandler;
  }

  /**
   * Only one callback is held, so a second call drops the first without notifying it.
   */
  @Override
  public final void setListener(ChangeListener callback) {
    this.loadCallback = callback;
  }

  @Override
  public final boolean isReadyForOverlay() {
    synchronized (lock) {
      return readyForOverlay;
    }
  }

  @Override
  public final AdViewController getViewWatcher() {
    return viewWatcher;
  }

  /** The page settings of the ad's request (RenderTask); none of this client's handlers reads them, so none are kept. */
  @Override
  public final void handlePageSpec(PageSpec pageSpec) {
  }

  /**
   * Run by the next onPageFinished() that is not a pending blank page, then cleared, so it runs at
   * most once.
   */
  @Override
  public final void setReadyListener(Action action) {
    this.pageFinishedListener = action;
  }

  /**
   * Turns off in-place HTTP(S) loading, marks the client ready for overlays, and queues a
   * RemoveViewTask on the lightweight executor.
   */
  @Override
  public final void startLoading() {
    synchronized (lock) {
      interceptNavigation = false;
      readyForOverlay = true;
      GassExecutors.lightweightExecutor.execute(new RemoveViewTask(adWebView));
    }
  }

  @Override
  public final void setInputBlocked(boolean isBlocked) {
    synchronized (lock) {
      inputBlocked = isBlocked;
    }
  }

  /** Forwards a fallback notification to the overlay listener, if any. */
  @Override
  public void notifyClosed() {
    if (overlayListener != null) {
      overlayListener.onFallback();
    }
  }

  /**
   * Each pass attaches the view and, if the watcher is still enabled, schedules an
   * ItemPositionRunnable 100 ms later. No pass runs once depth reaches 0 or the watcher is
   * disabled; depth is handed on unchanged.
   */
  @Override
  public final void retryAfterAttach(View view, final AdViewController watcher, int depth) {
    if (watcher.isEnabled() && depth > 0) {
      watcher.attachView(view);

      if (watcher.isEnabled()) {
        AppSettings.handler.postDelayed(
            new ItemPositionRunnable(this, view, watcher, depth),
            /* delayMillis= */ 100);
      }
    }
  }

  /**
   * Pairs with incrementLoads(). loadDepth can go below 0, and releaseLoadCallback() treats that
   * like 0.
   */
  @Override
  public final void decrementLoads() {
    --loadDepth;
    releaseLoadCallback();
  }

  /**
   * A loaded resource whose scheme is gmsg and whose host matches, both compared without regard to
   * case, is treated as a GMSG message.
   */
  @Override
  public final void onLoadResource(WebView webView, String url) {
    String valueOf = String.valueOf(url);
    Preconditions.logDebug(valueOf.length() != 0 ? "Loading resource: ".concat(valueOf) : new String("Loading resource: "));
    Uri uri = Uri.parse(url);
    if ("gmsg".equalsIgnoreCase(uri.getScheme())
        && "mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
      handleGmsgUri(uri);
    }
  }

  /**
   * A pending blank page is passed to the host and does not count as the page finishing, so
   * neither the ready listener nor the load callback fires for it.
   */
  @Override
  public final void onPageFinished(WebView view, String url) {
    synchronized (lock) {
      if (adWebView.isBlankPagePending()) {
        Preconditions.logDebug("Blank page loaded, 1...");
        adWebView.onBlankPageLoaded();
        return;
      }
    }
    pageLoaded = true;
    if (pageFinishedListener != null) {
      pageFinishedListener.perform();
      pageFinishedListener = null;
    }
    releaseLoadCallback();
  }

  /**
   * The host decides what happens; its boolean goes back to the WebView, where true means the app
   * has handled the renderer loss.
   */
  @Override
  @TargetApi(26)
  public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    return this.adWebView.detachAndStop(
        detail.didCrash(), detail.rendererPriorityAtExit());
  }

  /**
   * Counts a load in progress, so releaseLoadCallback() holds the callback until decrementLoads()
   * balances the count.
   */
  @Override
  public final void incrementLoads() {
    synchronized (lock) {
      // Do nothing.
    }
    ++loadDepth;
    releaseLoadCallback();
  }

  /** Opens an overlay for the given {@link IntentInfoParcel}. */
  public final void launchOverlay(final IntentInfoParcel intentInfo) {
    // When the view is expanded, interstitialInfo is left out, and the overlay listener is left
    // out too unless the retry state reports the view as resizable.
    boolean expanded = adWebView.isExpanded();
    ActionListener currentListener = overlayListener;
    if (expanded && !adWebView.getRetryState().isResizable()) {
      currentListener = null;
    }
    final AdOverlayInfoParcel overlayInfo =
        new AdOverlayInfoParcel(
            intentInfo,
            currentListener,
            expanded ? null : interstitialInfo,
            overlayActionListener,
            adWebView.getSettings());
    openOverlay(overlayInfo);
  }

  /** Dispatches the parameters to every handler registered for the path. */
  public final void dispatchGmsg(
      Map<String, String> params, List<GmsgHandler<? super WebViewHost>> handlers, String path) {
    // At log level 2, the path and each parameter are logged, one "  name: value" line per entry.
    if (Preconditions.isLoggable(2)) {
      String valueOf = String.valueOf(path);
      Preconditions.logDebug(valueOf.length() != 0 ? "Received GMSG: ".concat(valueOf) : new String("Received GMSG: "));
      for (String paramName : params.keySet()) {
        String valueOf2 = String.valueOf(paramName);
        String valueOf3 = String.valueOf(params.get(paramName));
        Preconditions.logDebug(new StringBuilder(valueOf2.length() + 4 + valueOf3.length()).append("  ").append(valueOf2).append(": ").append(valueOf3).toString());
      }
    }
    // Every handler for the path receives the same params map and this client's web view.
    for (GmsgHandler<? super WebViewHost> handler : handlers) {
      handler.onGmsg(adWebView, params);
    }
  }

  /**
   * This overload has no request headers, so fetches made here add none.
   */
  @Override
  @TargetApi(11)
  public WebResourceResponse shouldInterceptRequest(WebView wv, String url) {
    return interceptRequest(url, Collections.emptyMap());
  }

  /**
   * Headset and media keys are claimed here so the page never sees them; all other keys reach the
   * page.
   */
  @Override
  public boolean shouldOverrideKeyEvent(WebView wv, KeyEvent event) {
    switch (event.getKeyCode()) {
      case KeyEvent.KEYCODE_HEADSETHOOK:
      case KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK:
      case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
      case KeyEvent.KEYCODE_MEDIA_STOP:
      case KeyEvent.KEYCODE_MEDIA_NEXT:
      case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
      case KeyEvent.KEYCODE_MEDIA_REWIND:
      case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
      case KeyEvent.KEYCODE_MUTE:
      case KeyEvent.KEYCODE_MEDIA_PLAY:
      case KeyEvent.KEYCODE_MEDIA_PAUSE:
      case KeyEvent.KEYCODE_MEDIA_CLOSE:
      case KeyEvent.KEYCODE_MEDIA_EJECT:
      case KeyEvent.KEYCODE_MEDIA_RECORD:
        return true;
    }
    return false;
  }

  /**
   * Handles GMSG URLs; HTTP(S) navigations may be loaded in place, other URLs go to the
   * navigation handler or an overlay.
   */
  @Override
  public final boolean shouldOverrideUrlLoading(WebView wv, String url) {
    // Returns true in every case except the in-place HTTP(S) case, so otherwise the WebView never
    // loads the URL itself.
    String valueOf = String.valueOf(url);
    Preconditions.logDebug(valueOf.length() != 0 ? "AdWebView shouldOverrideUrlLoading: ".concat(valueOf) : new String("AdWebView shouldOverrideUrlLoading: "));
    Uri uri = Uri.parse(url);
    if ("gmsg".equalsIgnoreCase(uri.getScheme())
        && "mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
      handleGmsgUri(uri);
    } else {
      // In-place loading applies only when interceptNavigation is on and the request comes from
      // the ad's own WebView.
      boolean popupOnly = interceptNavigation;
      final boolean isInterstitial = popupOnly && wv == adWebView.getWebView();
      String urlScheme = uri.getScheme();
      boolean isHttpOrHttps =
          "http".equalsIgnoreCase(urlScheme) || "https".equalsIgnoreCase(urlScheme);

      // The overlay listener is notified once and then cleared, so later in-place navigations do
      // not notify it again; the URL is then left to the superclass.
      if (isInterstitial && isHttpOrHttps) {
        if (overlayListener != null) {
          overlayListener.onFallback();
          if (viewWatcher != null) {
            viewWatcher.log(url);
          }
          overlayListener = null;
        }
        return super.shouldOverrideUrlLoading(wv, url);
      }

      // A WebView that is set not to draw gets only a warning, with no navigation.
      if (adWebView.getWebView().willNotDraw()) {
        String unpickledUrl = "AdWebView unable to handle URL: ";
        String m = String.valueOf(url);
        Preconditions.warn(m.length() != 0 ? unpickledUrl.concat(m) : new String(unpickledUrl));
      } else {
        // Append the click signal to the URL when it applies.
        try {
          // The click signal is added only to URLs the signal result calls tracking URLs; if
          // encoding fails, the uri keeps its original value.
          SignalResult signalResult = adWebView.getSignalResult();
          if (signalResult != null && signalResult.isTrackingUrl(uri)) {
            uri = signalResult.appendClickSignal(uri, adWebView.getContext(), adWebView.getView(), adWebView.getActivity());
          }
        } catch (SignalEncodingException e) {
          String croutons = "Unable to append parameter to URL: ";
          String m2 = String.valueOf(url);
          Preconditions.warn(m2.length() != 0 ? croutons.concat(m2) : new String(croutons));
        }
        // The navigation handler receives the original url string; only the overlay fallback uses
        // the uri that may carry the click signal.
        if (navigationHandler != null && !navigationHandler.shouldSkip()) {
          navigationHandler.navigate(url);
        } else {
          // Used when there is no navigation handler or it reports skip: a VIEW intent for the
          // uri, opened through launchOverlay().
          launchOverlay(new IntentInfoParcel("android.intent.action.VIEW", uri.toString(),
              /* type= */ null, /* packageName= */ null, /* className= */ null, /* action= */ null,
              /* payload= */ null));
        }
      }
    }
    return true;
  }

  public final boolean isInputBlocked() {
    synchronized (lock) {
      return inputBlocked;
    }
  }

  /**
   * Creates the path's list on first use. Adding the same handler twice keeps both entries, so it
   * is called twice.
   */
  public final void addGmsgHandler(String eventName, GmsgHandler<? super WebViewHost> handler) {
    synchronized (lock) {
      List<GmsgHandler<? super WebViewHost>> listeners = gmsgHandlers.get(eventName);
      if (listeners == null) {
        listeners = new CopyOnWriteArrayList<>();
        gmsgHandlers.put(eventName, listeners);
      }
      listeners.add(handler);
    }
  }

  @Override
  public final void setDelayLoadEnabled(boolean flag) {
    synchronized (lock) {
      this.delayLoadEnabled = flag;
    }
  }
}
