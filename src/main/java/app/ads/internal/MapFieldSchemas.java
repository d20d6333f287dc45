/*
 * Holds a lite map-field schema factory and, when it can be loaded by reflection, a full one.
 */
package app.ads.internal;

public final class MapFieldSchemas {

    // Present only when the full protobuf runtime is available.
    public static final SchemaFactory FULL_SCHEMA = loadSchemaForFullRuntime();
    public static final SchemaFactory LITE_SCHEMA = new MutableMapOperations();

    private static SchemaFactory loadSchemaForFullRuntime() {
        try {
            // Any failure to load or construct the class leaves FULL_SCHEMA null, so callers must
            // check it.
            return (SchemaFactory) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
