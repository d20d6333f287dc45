/*
 * Builds one shared set of helper objects and exposes it through the static instance. The
 * constructor creates every helper first, choosing the deviceSignals implementation by the running
 * API level, then assigns each helper to its final field. The static getters read fields of
 * whatever object instance currently refers to. Nothing is lazy: all helpers exist once the class
 * is initialised.
 */
package ads.signals;

import android.os.Build;

import ads.webview.overlay.DefaultPlaceholder;
import ads.signals.Fetcher;
import ads.signals.overlay.ThrowHelper;
import ads.webview.overlay.ThrowsPlaceholder;
import app.ads.internal.AppSettings;
import ads.internal.settings.AudioVolume;
import ads.internal.settings.BitmapCache;
import ads.signals.settings.BuildInfoProvider;
import ads.internal.settings.CutoutModeHelper;
import ads.internal.settings.LegacyWebViewFactory;
import ads.internal.settings.MobileDataChecker;
import ads.internal.settings.OverlayImageFactory;
import ads.internal.settings.ScreenStateMonitor;
import ads.internal.settings.SplitScreenCheck;
import ads.signals.settings.ThreadGuard;
import app.ads.overlay.launch.AdOverlayLauncher;
import app.ads.util.Clock;
import app.ads.util.DefaultClock;
import app.ads.internal.AdViewFactory;
import app.ads.internal.ActivityTracker;
import app.ads.internal.AppComponents;
import app.ads.internal.CacheServiceHolder;
import app.ads.internal.PackErrorProvider;
import app.ads.internal.KeyValueStore;
import app.ads.internal.SdkSettings;
import app.ads.internal.ClientRegistry;
import app.ads.internal.IdGenerator;
import app.ads.internal.RemoteCallGate;
import app.ads.internal.ReservedHolderTwo;
import app.ads.internal.Settings2;
import app.ads.internal.ListenerRegistry2;
import app.ads.internal.ViewTreeListeners;

public final class SignalsModule {

  public final ActivityTracker clockSource;
  public final ScreenStateMonitor deviceFlags;
  public final OverlayImageFactory deviceSignals;
  public final ReservedHolderTwo dispatcher;
  public final AudioVolume cacheStore;
  public final SdkSettings settings;
  public final ClientRegistry loggerSink;
  /**
   * Created during class initialisation; it is not final, so assigning another SignalsModule
   * changes what getSettings, getExecutor and getNetworkState return.
   */
  public static SignalsModule instance = new SignalsModule();
  /** Opens ad overlays (AdOverlayActivity). */
  public static final AdOverlayLauncher overlayLauncher = new AdOverlayLauncher();
  /**
   * Static initialisers run in textual order, so instance is built before overlayLauncher and this
   * field; the constructor reads neither of them.
   */
  public static final app.ads.signals.SettingsWriter settingsWriter = new app.ads.signals.SettingsWriter();
  public final AdViewFactory threadPool;
  public final Fetcher fetcher;
  public final ThrowHelper errorReporter;
  public final ThreadGuard threadGuard;
  public final IdGenerator idGenerator;
  public final RemoteCallGate timeSource;
  public final Settings2 pathResolver;
  public final ListenerRegistry2 jsonCodec;
  public final AppSettings preferences;
  public final PackErrorProvider screenMetrics;
  public final BuildInfoProvider buildInfo;
  public final ThrowsPlaceholder permissionChecker;
  public final BitmapCache localeInfo;
  public final AppComponents executor;
  public final Clock networkState;
  public final DefaultPagedSource sessionTracker;
  public final DefaultPlaceholder appState;
  public final CacheServiceHolder versionChecker;
  public final KeyValueStore keyValueStore;
  public final ViewTreeListeners lifecycleObserver;

  public SignalsModule() {
    Fetcher socketFactory = new Fetcher();
    ThrowHelper exceptionSender = new ThrowHelper();
    AppSettings preferencesFactory = new AppSettings();
    AdViewFactory threadPool = new AdViewFactory();
    // Declared as LegacyWebViewFactory so each branch's object fits here and later in the
    // OverlayImageFactory field deviceSignals.
    LegacyWebViewFactory webViewFactory;
    int version = Build.VERSION.SDK_INT;
    // Checked from newest to oldest, so the first match wins: API 30 gets CutoutModeHelper, 27
    // gets MobileDataChecker, 25 gets SplitScreenCheck, and 23 falls through to
    // LegacyWebViewFactory.
    if (version >= 28) {
      webViewFactory = new CutoutModeHelper();
    } else if (version >= 26) {
      webViewFactory = new MobileDataChecker();
    } else if (version >= 24) {
      webViewFactory = new SplitScreenCheck();
    } else {
      webViewFactory = new LegacyWebViewFactory();
    }
    // Each helper below is a new object per SignalsModule, except networkState.
    ActivityTracker clockSource = new ActivityTracker();
    AppComponents executor = new AppComponents();
    AudioVolume cacheStore = new AudioVolume();
    CacheServiceHolder versionChecker = new CacheServiceHolder();
    // The shared DefaultClock.INSTANCE, so every SignalsModule holds the same clock object.
    DefaultClock networkState = DefaultClock.INSTANCE;
    DefaultPagedSource sessionTracker = new DefaultPagedSource();
    PackErrorProvider screenMetrics = new PackErrorProvider();
    BuildInfoProvider buildInfo = new BuildInfoProvider();
    KeyValueStore keyValueStore = new KeyValueStore();
    SdkSettings settings = new SdkSettings();
    ClientRegistry loggerSink = new ClientRegistry();
    ThreadGuard threadGuard = new ThreadGuard();
    DefaultPlaceholder appState = new DefaultPlaceholder();
    ThrowsPlaceholder permissionChecker = new ThrowsPlaceholder();
    IdGenerator idGenerator = new IdGenerator();
    BitmapCache localeInfo = new BitmapCache();
    RemoteCallGate timeSource = new RemoteCallGate();
    ReservedHolderTwo dispatcher = new ReservedHolderTwo();
    Settings2 pathResolver = new Settings2();
    ScreenStateMonitor deviceFlags = new ScreenStateMonitor();
    ListenerRegistry2 jsonCodec = new ListenerRegistry2();
    ViewTreeListeners lifecycleObserver = new ViewTreeListeners();
    // Final fields are set only after all helpers are built, each exactly once.
    this.fetcher = socketFactory;
    this.errorReporter = exceptionSender;
    this.preferences = preferencesFactory;
    this.threadPool = threadPool;
    this.deviceSignals = webViewFactory;
    this.clockSource = clockSource;
    this.executor = executor;
    this.cacheStore = cacheStore;
    this.versionChecker = versionChecker;
    this.networkState = networkState;
    this.sessionTracker = sessionTracker;
    this.screenMetrics = screenMetrics;
    this.buildInfo = buildInfo;
    this.keyValueStore = keyValueStore;
    this.settings = settings;
    this.loggerSink = loggerSink;
    this.threadGuard = threadGuard;
    this.appState = appState;
    this.permissionChecker = permissionChecker;
    this.idGenerator = idGenerator;
    this.localeInfo = localeInfo;
    this.timeSource = timeSource;
    this.dispatcher = dispatcher;
    this.pathResolver = pathResolver;
    this.deviceFlags = deviceFlags;
    this.jsonCodec = jsonCodec;
    this.lifecycleObserver = lifecycleObserver;
  }

  /**
   * Reads through instance on every call, so a replaced instance is seen at once.
   */
  public static SdkSettings getSettings() {
    return instance.settings;
  }

  public static AppComponents getExecutor() {
    return instance.executor;
  }

  /**
   * Returns the DefaultClock singleton unless instance has been replaced.
   */
  public static Clock getNetworkState() {
    return instance.networkState;
  }
}
