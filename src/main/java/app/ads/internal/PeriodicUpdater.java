package app.ads.internal;


/**
 * A {@code Runnable} which flushes a {@link AdVideoUnderlay} every 250 milliseconds until it is stopped.
 */
public final class PeriodicUpdater implements Runnable {
  public AdVideoUnderlay updater;
  // Whether the handler loop has been stopped.
  public boolean stopped = false;

  public PeriodicUpdater(AdVideoUnderlay updater) {
    this.updater = updater;
  }

  // Start running this Updater's handler loop, overwriting
  // any existing callbacks in the queue to avoid overlap.
  public final void startPolling() {
    stopped = false;
    AppSettings.handler.removeCallbacks(this);
    AppSettings.handler.postDelayed(this, 250);
  }

  // Stop running the handler loop and flush the
  // collection session one last time.
  public final void stopPolling() {
    // This does not remove a queued callback; that callback still runs but returns at once.
    stopped = true;
    updater.flush();
  }

  // Update the AdVideoUnderlay and schedule a callback 250 ms later.
  @Override
  public final void run() {
    if (!stopped) {
      updater.flush();
      // Remove current callback, if present, before scheduling next one.
      AppSettings.handler.removeCallbacks(this);
      AppSettings.handler.postDelayed(this, 250);
    }
  }
}
