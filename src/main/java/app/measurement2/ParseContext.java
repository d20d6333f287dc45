/*
 * Holds a parse's required extension registry, where null throws NullPointerException, plus
 * scratch tag, object and long fields.
 */
package app.measurement2;

public final class ParseContext {
  public int tag;
  public Object value;
  public long longValue;
  public final ExtensionRegistry extensionRegistry;

  public ParseContext(ExtensionRegistry registry) {
    if(registry == null) {
        throw null;
    }

    this.extensionRegistry = registry;
  }
}
