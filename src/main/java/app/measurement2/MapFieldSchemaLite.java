package app.measurement2;

/**
 * The map field handling of generated messages.
 */
public final class MapFieldSchemaLite implements UploadExecutor {
}
