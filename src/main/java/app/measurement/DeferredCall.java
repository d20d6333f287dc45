package app.measurement;

/**
 * Replays ScreenTracker.trackScreen later with the captured arguments. The final argument is always
 * null.
 */
public final class DeferredCall implements Runnable {
  public final long delay;
  public final boolean flag;
  public final ScreenTracker target;
  public final ScreenInfo request;
  public final ScreenInfo callback;

  @Override
  public final void run() {
    target.trackScreen(request, callback, delay, flag, null);
  }

  public DeferredCall(ScreenTracker target, ScreenInfo request, ScreenInfo callback, long delay, boolean flag) {
    this.target = target;
    this.request = request;
    this.callback = callback;
    this.delay = delay;
    this.flag = flag;
  }
}
