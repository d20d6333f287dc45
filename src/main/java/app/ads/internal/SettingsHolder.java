/*
 * Holds a mutable version number that starts at 2 for every new instance.
 */
package app.ads.internal;

public final class SettingsHolder {
  public int version = 2;
}
