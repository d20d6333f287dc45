/*
 * A task whose run does nothing, for callers needing an empty Task3.
 */
package app.ads.internal;

public final class NoOpTask2 implements Task3 {
  @Override public final void run() {}
}
