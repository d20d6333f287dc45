package app.ads.util;

/**
 * An abstraction over the system clock and related functionality.
 */
public interface Clock {
  /**
   * Returns the current time in milliseconds since January 1, 1970 (Java epoch).
   *
   * @see System#currentTimeMillis()
   */
  long currentTimeMillis();

  /**
   * Returns nanoseconds from some arbitrary starting point, with decent precision. This method
   * should be used for duration calculations where precision is important.
   *
   * @see System#nanoTime()
   */
  long nanoTime();

  /**
   * Returns milliseconds elapsed since the system booted up.
   *
   * @see android.os.SystemClock#elapsedRealtime()
   */
  long elapsedRealtime();
}
