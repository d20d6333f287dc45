/*
 * Runnable and Task3 whose run does nothing when invoked.
 */
package app.ads.internal;

public final class NoOpTask implements Runnable, Task3 {

  @Override
  public void run() {}
}
