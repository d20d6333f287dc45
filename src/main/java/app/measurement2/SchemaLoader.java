package app.measurement2;

public final class SchemaLoader {
    public static final SchemaProvider<?> liteSchema = new LiteSchema();
    public static final SchemaProvider<?> fullSchema;

    static {
        SchemaProvider<?> provider = null;
        try {
            provider = (SchemaProvider<?>) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
        }
        fullSchema = provider;
    }
}
