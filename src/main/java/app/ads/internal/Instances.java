/*
 * Holds one shared DefaultInstance, created when the class loads.
 */
package app.ads.internal;

public final class Instances {
  public static final DefaultInstance defaultInstance = new DefaultInstance();
}
