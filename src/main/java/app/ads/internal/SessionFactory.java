package app.ads.internal;

import android.content.Context;

import ads.signals.SignalFactory;

public final class SessionFactory {
  public final Context context;
  public final SignalResult signalResult;
  public final TouchEventTracker touchEventTracker;
  public final VersionInfo2 versionInfo;
  public final SignalFactory signalFactory;
  public final AdListener4 timingProvider;
  public final DelayedScheduler delayedScheduler;
  public final TaskProvider taskProvider;

  public SessionFactory(
      AdViewFactory adViewFactory,
      Context context,
      SignalResult signalResult,
      TouchEventTracker touchEventTracker,
      VersionInfo2 versionInfo,
      SignalFactory signalFactory,
      AdListener4 timingProvider,
      DelayedScheduler delayedScheduler,
      TaskProvider taskProvider) {
    this.context = context;
    this.signalResult = signalResult;
    this.touchEventTracker = touchEventTracker;
    this.versionInfo = versionInfo;
    this.signalFactory = signalFactory;
    this.timingProvider = timingProvider;
    this.delayedScheduler = delayedScheduler;
    this.taskProvider = taskProvider;
  }

  /**
   * Creates a new {@link WebViewHost} with the given {@link AdListener2} and {@link
   * Options}.
   */
  public final WebViewHost createAd(
      AdListener2 adSize,
      AdRequest2 adRequest,
      Options bridge,
      boolean isInternalDispatch)
      throws WrappedException2 {
      // adSize must be non-null because its format is read directly. Each view gets a new
      // DelayedTaskToggle that wraps this factory, and the two literal false flags are the same
      // for every view.
      return WebViewFactory.create(
              context,
              OmidSession.fromState(adSize),
              adSize.format,
              false,
              false,
              signalResult,
              touchEventTracker,
              versionInfo,
              new DelayedTaskToggle(this),
              signalFactory,
              timingProvider,
              taskProvider,
              isInternalDispatch,
              adRequest,
              bridge);
  }

  /** Creates a new {@link WebViewHost} without specifying a {@link AdRequest2}. */
  public final WebViewHost createAdWithDefaults(AdListener2 adSize)
      throws WrappedException2 {
    // Passes null request and options with internal dispatch off, so the adSize non-null rule
    // still applies.
    return createAd(
        adSize,
        /* adRequest= */ null,
        /* options= */ null,
        /* isInternalDispatch= */ false);
  }
}
