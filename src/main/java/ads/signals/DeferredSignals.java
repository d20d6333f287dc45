/*
 * Wraps one or two signal sources behind the AdsTracker interface while they are built. The
 * constructor picks a mode from a session flag, then runs run() on a cached executor or inline.
 * run() fills primarySource and/or secondarySource and releases readyLatch. Touch and status
 * events that arrive before a source exists are queued and replayed in arrival order. query and
 * reportClick block on the latch, while the other calls use whatever source is present.
 */
package ads.signals;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.ads.internal.AdsGlobals;
import app.ads.internal.AdsManager;
import app.ads.internal.FlagKeys;
import app.ads.internal.GassExecutors;
import app.ads.internal.MobileAdsInitializer2;
import app.ads.internal.AdsTracker;
import app.ads.internal.VersionInfo2;
import app.ads.internal.AppSettings;
import app.ads.util.Preconditions;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Creates its signal sources in the background or on the calling thread and queues input events
 * until a source is ready.
 */
public final class DeferredSignals implements AdsTracker, Runnable {

  /**
   * Set in the constructor and cleared by run(), so this field and context are null once the
   * sources are built.
   */
  public VersionInfo2 options;
  public Context context;

  /**
   * Each entry is one queued call: a one-element array holds a MotionEvent, and a three-element
   * array holds boxed onStatus arguments.
   */
  public final List<Object[]> pendingEvents = new Vector<>();
  public final AtomicReference<AdsTracker> primarySource = new AtomicReference<>();
  public final AtomicReference<AdsTracker> secondarySource = new AtomicReference<>();
  // 1: primary source only, 2: secondary source only, 3: both sources.
  public final int signalMode;
  /**
   * Counted down once, in run()'s finally block, whether or not source creation succeeded.
   */
  public CountDownLatch readyLatch = new CountDownLatch(1);

  public DeferredSignals(Context context, VersionInfo2 options) {
    this.context = context;
    this.options = options;

    int mode = AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.modeFlag);
    // Maps the flag to signalMode: flag 1 gives 2, flag 2 gives 3, and any other value gives 1.
    switch (mode) {
      case 1:
        signalMode = 2;
        break;
      case 2:
        signalMode = 3;
        break;
      default:
        signalMode = 1;
    }

    // Creation on the main thread always goes to the executor, so it never builds the sources
    // inline.
    final boolean signalsEnabled =
        AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.enabledFlag)
            || Preconditions.isMainThread();
    if (signalsEnabled) {
      // Create signals on a background thread.
      GassExecutors.cachedExecutor.execute(this);
    } else {
      // Otherwise create them on the calling thread.
      run();
    }
  }

  @Override
  public void onTouch(MotionEvent event) {
    AdsTracker delegate = getDelegate();
    if (delegate != null) {
      // Replays queued events first so the delegate sees them before this one, in arrival order.
      flushQueue();
      delegate.onTouch(event);
    } else {
      pendingEvents.add(new Object[] {event});
    }
  }

  @Override
  public void onStatus(int w, int h, int x) {
    AdsTracker delegate = getDelegate();
    if (delegate != null) {
      flushQueue();
      delegate.onStatus(w, h, x);
    } else {
      pendingEvents.add(new Object[] {w, h, x});
    }
  }

  @Override
  public String query(Context context) {
    boolean readyBeforeTimeout = true;
    try {
      // Waits with no timeout until run() has finished; an interrupt makes the call return an
      // empty string.
      readyLatch.await();
    } catch (InterruptedException e) {
      Preconditions.warn("Interrupted during GADSignals creation.", e);
      readyBeforeTimeout = false;
    }
    if (!readyBeforeTimeout) {
      return "";
    }
    // Unlike getDelegate, modes 2 and 3 both read the secondary source here, so in mode 3 queries
    // go to the secondary and other calls go to the primary.
    AdsTracker delegate =
        (signalMode == 2 || signalMode == 3)
            ? secondarySource.get()
            : primarySource.get();
    if (delegate != null) {
      flushQueue();
      Context appContext = context.getApplicationContext();
      if (appContext == null) {
        appContext = context;
      }
      return delegate.query(appContext);
    }
    return "";
  }

  @Override
  public String reportEvent(Context context, String appId, View view) {
    return reportClick(context, appId, view, null);
  }

  public static Context getAppContext(Context context) {
    Context appContext = context.getApplicationContext();
    if (appContext != null) {
      context = appContext;
    }
    return context;
  }

  @Override
  public String reportView(Context context, View view, Activity activity) {
    // Does not wait for the latch, so it returns an empty string until the source exists.
    AdsTracker delegate = getDelegate();
    return (delegate != null) ? delegate.reportView(context, view, activity) : "";
  }

  // Creates the signal sources, on a background thread or on the constructing thread.
  @Override
  public void run() {
    try {
      boolean release = options.release;
      // True only when the release option is set and the delay flag is not.
      boolean debugEnabled =
          !AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.delayFlag) && release;
      if (signalMode != 2) {
        primarySource.set(
            MobileAdsInitializer2.create(
                options.versionString,
                getAppContext(context),
                debugEnabled,
                signalMode));
      }
      if (signalMode != 1) {
        secondarySource.set(
            AdsManager.getInstance(options.versionString, getAppContext(context), debugEnabled));
      }
    } finally {
      // Inside finally, so a failed creation still releases waiters, which then find a null source
      // and return an empty string.
      readyLatch.countDown();
      // run() relies on being called once; a second call would throw on the null options.
      context = null;
      options = null;
    }
  }

  @Override
  public String reportClick(
      Context context, String appId, View view, Activity activity) {
    boolean readyBeforeTimeout = true;
    try {
      readyLatch.await();
    } catch (InterruptedException e) {
      Preconditions.warn("Interrupted during GADSignals creation.", e);
      readyBeforeTimeout = false;
    }
    if (!readyBeforeTimeout) {
      return "";
    }
    AdsTracker delegate = getDelegate();
    if (delegate != null) {
      flushQueue();
      return delegate.reportClick(getAppContext(context), appId, view, activity);
    }
    return "";
  }

  public AdsTracker getDelegate() {
    // Only mode 2 uses the secondary source; modes 1 and 3 use the primary.
    return (signalMode == 2)
        ? secondarySource.get()
        : primarySource.get();
  }

  @Override
  public void registerView(View view) {
    // Unlike touch and status events, a view registered before a source exists is not queued.
    AdsTracker delegate = getDelegate();
    if (delegate != null) {
      delegate.registerView(view);
    }
  }

  public void flushQueue() {
    AdsTracker delegate = getDelegate();
    // With no delegate the queue is left intact for a later flush.
    if (pendingEvents.isEmpty() || delegate == null) {
      return;
    }
    Object[][] snapshot;
    // Taken and cleared together under the list's lock, so each queued event reaches the delegate
    // once.
    synchronized (pendingEvents) {
      snapshot = pendingEvents.toArray(new Object[0][]);
      pendingEvents.clear();
    }
    for (Object[] pending : snapshot) {
      int length = pending.length;
      // Example: queued {event} then {3, 4, 5} replay as onTouch(event) and then onStatus(3, 4,
      // 5); arrays of other lengths are skipped.
      if (length == 1) {
        delegate.onTouch((MotionEvent) pending[0]);
      } else if (length == 3) {
        int w = (Integer) pending[0];
        int h = (Integer) pending[1];
        int x = (Integer) pending[2];
        delegate.onStatus(w, h, x);
      }
    }
  }
}
