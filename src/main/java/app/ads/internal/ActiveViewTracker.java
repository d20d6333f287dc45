/*
 * Wires a web view host into ad viewability tracking. attachTo hands the host's client listener a
 * set of callbacks built around this tracker and its injected collaborators. It then registers
 * touch, click, view and message listeners and keeps a weak reference to the host in viewRef. Two
 * session-store flags gate optional steps: SIGNALS_FLAG registers the view with the config's
 * tracker, and a cleared ACTIVE_VIEW_FLAG adds a LifecycleForwarder2 to activeViewSink.
 * postMessageAsync needs no instance: it installs a WebViewLoadCallback holding a new future,
 * dispatches the event and returns that future.
 */
package app.ads.internal;

import ads.signals.NavigationHandler;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class ActiveViewTracker {
  public final ProvidedSet signalSource;
  public final AdSignalProvider configReader;
  public final SubscriberSet timer;
  public final LifecycleDispatcher clock;
  public final EventLogger eventLog;
  public final Executor executor;
  public final ViewEventTracker webViewHost;
  public final ViewRef viewRef;
  public final NavigationHandler tracker;
  public final ContextListenerBroadcaster activeViewSink;
  public final AdViewController handler;
  public final SignalResult adConfig;
  public final ListenerDispatch scheduler;
  public final EventQueue bridge;
  public final TaskHost visibilityChecker;
  public final ConfigBuilder jsHost;

  public ActiveViewTracker(ProvidedSet signalSource,
      AdSignalProvider configReader, SubscriberSet timer, LifecycleDispatcher clock,
      EventLogger eventLog, Executor executor,
      ViewEventTracker webViewHost, ViewRef viewRef, NavigationHandler tracker,
      ContextListenerBroadcaster activeViewSink, AdViewController handler,
      SignalResult adConfig, ListenerDispatch scheduler, EventQueue bridge,
      TaskHost visibilityChecker, ConfigBuilder jsHost) {
    this.signalSource = signalSource;
    this.configReader = configReader;
    this.timer = timer;
    this.clock = clock;
    this.eventLog = eventLog;
    this.executor = executor;
    this.webViewHost = webViewHost;
    this.viewRef = viewRef;
    this.tracker = tracker;
    this.activeViewSink = activeViewSink;
    this.handler = handler;
    this.adConfig = adConfig;
    this.scheduler = scheduler;
    this.bridge = bridge;
    this.visibilityChecker = visibilityChecker;
    this.jsHost = jsHost;
  }

  public final void attachTo(WebViewHost webView, boolean enableScrollUpdates) {
    AdWebViewClientListener eventRouter = webView.getClient();

    // Each callback object built here receives this tracker, so it can reach the fields above. The
    // arguments must follow initialize's parameter order, including the null in the seventh slot.
    eventRouter.initialize(
        new ActiveViewCallback(this),
        timer,
        clock,
        new LoggerAdapter(this),
        new StaticFinishListener(this),
        enableScrollUpdates,
        null,
        tracker,
        new ViewStateListener(this),
        handler,
        bridge,
        visibilityChecker,
        jsHost);

    webView.setOnTouchListener(new TouchNotifier(this));
    webView.setOnClickListener(new ViewClickListener(this));

    // The view is registered only when the flag is set and adConfig holds a non-null tracker;
    // otherwise this step is skipped with no error.
    if (AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.SIGNALS_FLAG)) {
      AdsTracker signals = adConfig.tracker;
      if (signals != null) {
        signals.registerView(webView.getView());
      }
    }

    // The host itself and a ViewportUpdater wrapping it are both added with the same executor
    // before the raw view is tracked.
    webViewHost.add(webView, executor);

    webViewHost.add(new ViewportUpdater(webView), executor);
    webViewHost.trackView(webView.getView());

    // Messages on this path go to an ActiveViewListener that holds both this tracker and the host.
    webView.registerListener("/trackActiveViewUnit",
        new ActiveViewListener(this, webView));
    // The weak reference does not keep the host alive, so readers of viewRef get null from get()
    // once the host has been collected.
    viewRef.ref = new WeakReference<>(webView);

    // Note the negation: the forwarder is added only when ACTIVE_VIEW_FLAG is false.
    if (!AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.ACTIVE_VIEW_FLAG)) {
      LifecycleForwarder2 listener = new LifecycleForwarder2(webView);
      // The listener is added while holding the broadcaster's lock.
      synchronized (activeViewSink) {
        activeViewSink.add(listener, executor);
      }
    }
  }

  public static ListenableFuture<?> postMessageAsync(WebViewHost webView, String jsName,
      String jsExpression) {
    ListenableSettableFuture<?> future =
        new ListenableSettableFuture<>();
    AdWebViewClientListener eventRouter = webView.getClient();
    // The listener is installed before dispatchEvent runs, and the future is returned without
    // being completed here.
    eventRouter.setListener(
        new WebViewLoadCallback(future));

    webView.dispatchEvent(jsName, jsExpression, null);
    return future;
  }
}
