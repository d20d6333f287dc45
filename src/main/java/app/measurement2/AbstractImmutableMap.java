/*
 * Empty abstract layer between BaseImmutableMap and the concrete immutable map classes; it adds no
 * members.
 */
package app.measurement2;

public abstract class AbstractImmutableMap<K, V> extends BaseImmutableMap<K, V> {
}
