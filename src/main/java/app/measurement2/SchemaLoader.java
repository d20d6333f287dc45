/*
 * Holds the lite extension schema and, when the full schema class can be loaded and constructed by
 * reflection, the full one; otherwise fullSchema stays null.
 */
package app.measurement2;

public final class SchemaLoader {
    public static final ExtensionSchemaBase<?> liteSchema = new ExtensionSchema();
    public static final ExtensionSchemaBase<?> fullSchema;

    static {
        ExtensionSchemaBase<?> provider = null;
        try {
            provider = (ExtensionSchemaBase<?>) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
        }
        fullSchema = provider;
    }
}
