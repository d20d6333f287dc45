/*
 * Generic marker that ties an extension value type to the message type that contains it; it has no
 * members.
 */
package app.ads.internal;

public class TypedExtension<ContainingType extends RawMessage, Type> {}
