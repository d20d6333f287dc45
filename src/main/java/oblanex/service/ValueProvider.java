/*
 * Generic single-method supplier returning a value of type T.
 */
package oblanex.service;

public interface ValueProvider<T> {
  T get();
}
