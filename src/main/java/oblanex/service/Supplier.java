package oblanex.service;

/**
 * A ValueProvider that makes a new value on each get().
 */
public interface Supplier<T> extends ValueProvider<T> {
}
