package app.ads.internal;

/**
 * Holds a mutable value of type V.
 */
public final class ValueHolder<V> {
  /**
   * Neither volatile nor synchronized, so callers coordinate any cross-thread access themselves.
   */
  public V value;

  public ValueHolder() {
  }

  public ValueHolder(V value) {
    this.value = value;
  }
}
