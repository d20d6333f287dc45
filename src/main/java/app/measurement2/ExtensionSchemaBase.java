package app.measurement2;

/**
 * Handles the extensions of one kind of extendable message.
 */
public abstract class ExtensionSchemaBase<T extends EnumLite<T>> {
}
