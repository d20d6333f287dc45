/*
 * Exposes two boolean switches: collection enabled and synthetic-data mitigation.
 */
package app.measurement2;

public abstract interface FlagReader {
  public abstract boolean collectionEnabled();

  public abstract boolean syntheticDataMitigation();
}
