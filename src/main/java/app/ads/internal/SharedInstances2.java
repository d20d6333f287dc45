/*
 * Holds one TtcSignalsProvider, created when the class loads and shared by every caller.
 */
package app.ads.internal;

public final class SharedInstances2 {
  public static final TtcSignalsProvider instance = new TtcSignalsProvider();
}
