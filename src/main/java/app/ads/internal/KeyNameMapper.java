/*
 * Maps an app name and package name to a key name. Three shared instances are created once when
 * the class loads.
 */
package app.ads.internal;

public abstract class KeyNameMapper {
  public static final KeyNameMapper transientMapper = new TransientKeyMapper();
  public static final KeyNameMapper defaultMapper = new DefaultKeyMapper();
  public static final KeyNameMapper synchronizedMapper = new SynchronizedKeyMapper();

  public abstract String map(String appName, String packageName);
}
