package app.ads.util;

import android.os.SystemClock;

/**
 * The default clock, which is a thin wrapper around the system's clock and related methods.
 */
public class DefaultClock implements Clock {
  /**
   * Stateless wrapper, so one shared instance is enough.
   */
  public static final DefaultClock INSTANCE = new DefaultClock();

  /**
   * @see System#currentTimeMillis()
   */
  @Override
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }

  /**
   * Returns nanoseconds from some arbitrary starting point, with decent precision. This method
   * should be used for duration calculations where precision is important.
   *
   * @see System#nanoTime()
   */
  @Override
  public long nanoTime() {
    return System.nanoTime();
  }

  @Override
  public long elapsedRealtime() {
    // Unlike currentTimeMillis, this keeps counting through deep sleep and ignores wall-clock
    // changes.
    return SystemClock.elapsedRealtime();
  }
}
