/*
 * Declares an empty generic type over a MessageLite subtype and a value type.
 */
package app.measurement2;

public class ExtensionHolder<ContainingType extends MessageLite, Type> {
}
