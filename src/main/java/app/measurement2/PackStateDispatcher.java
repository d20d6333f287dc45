/*
 * Supplies a value of type T each time get is called.
 */
package app.measurement2;

public abstract interface PackStateDispatcher<T> {
  public abstract T get();
}
