/*
 * Generic source of a single value of type V, obtained through get.
 */
package app.measurement;

public interface Supplier<V> {
    public V get();

}
