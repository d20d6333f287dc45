/*
 * Mutable int, long and object slots bound to a required, non-null ExtensionRegistry.
 */
package app.measurement2;

public final class ResultHolder {
  public int intValue;
  public Object value;
  public long longValue;
  public final ExtensionRegistry delegate;

  public ResultHolder(ExtensionRegistry registry) {
    if(registry == null) {
        throw null;
    }

    this.delegate = registry;
  }
}
