package app.ads.internal;

/**
 * Holds the full and lite {@link InstanceSchema} instances.
 */
public final class SchemaHolder {

  // Null when the full schema class cannot be loaded.
  public static final InstanceSchema fullSchema;

  public static final InstanceSchema liteSchema;

  static {
    InstanceSchema schema;
    try {
      // Any exception, not only a missing class, leaves fullSchema null. Only liteSchema is always
      // set.
      Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      schema = (InstanceSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      schema = null;
    }
    fullSchema = schema;
    liteSchema = new LiteInstanceSchema();
  }
}
