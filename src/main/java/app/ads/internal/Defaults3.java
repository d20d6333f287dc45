/*
 * Holds one shared DefaultValues instance, created when the class loads.
 */
package app.ads.internal;

public final class Defaults3 {

  public static final DefaultValues DEFAULTS = new DefaultValues();

}
