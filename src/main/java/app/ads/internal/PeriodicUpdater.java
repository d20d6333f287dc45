package app.ads.internal;

import app.ads.sdk.core.base.signals.util.MainThread;

/**
 * A {@code Runnable} which flushes a {@link LogSession} every 250 milliseconds until it is stopped.
 */
public final class PeriodicUpdater implements Runnable {
  public LogSession updater;
  // Whether the handler loop has been stopped.
  public boolean stopped = false;

  public PeriodicUpdater(LogSession updater) {
    this.updater = updater;
  }

  // Start running this Updater's handler loop, overwriting
  // any existing callbacks in the queue to avoid overlap.
  public final void startPolling() {
    stopped = false;
    MainThread.handler.removeCallbacks(this);
    MainThread.handler.postDelayed(this, 250);
  }

  // Stop running the handler loop and flush the
  // collection session one last time.
  public final void stopPolling() {
    // This does not remove a queued callback; that callback still runs but returns at once.
    stopped = true;
    updater.flush();
  }

  // Update the LogSession and schedule a callback 250 ms later.
  @Override
  public final void run() {
    if (!stopped) {
      updater.flush();
      // Remove current callback, if present, before scheduling next one.
      MainThread.handler.removeCallbacks(this);
      MainThread.handler.postDelayed(this, 250);
    }
  }
}
