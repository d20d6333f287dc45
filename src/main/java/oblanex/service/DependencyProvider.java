package oblanex.service;

/**
 * A value made on the first get() and kept for later calls.
 */
public interface DependencyProvider<T> {
  T get();
}
