/*
 * Holds one NullableValueProvider, created at class initialization, for shared use.
 */
package app.ads.internal;

public final class SharedInstances {
  public final static NullableValueProvider INSTANCE = new NullableValueProvider();
}
