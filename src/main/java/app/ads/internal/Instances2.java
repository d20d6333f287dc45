/*
 * Holds one SharedInstance, created when the class is first loaded.
 */
package app.ads.internal;

public final class Instances2 {
  /** Singleton instance. */
  public static final SharedInstance instance = new SharedInstance();
}
