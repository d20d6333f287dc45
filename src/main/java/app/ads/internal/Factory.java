package app.ads.internal;

/**
 * A provider that builds its value from the providers it was given.
 */
public interface Factory<T> extends ValueProvider<T> {
}
