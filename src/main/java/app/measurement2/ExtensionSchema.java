package app.measurement2;

/**
 * The extension handling of generated messages.
 */
public final class ExtensionSchema extends ExtensionSchemaBase {
}
