package app.ads.internal;

/**
 * Receives the value of a completed PendingResult.
 */
public interface Callback4<T> {
    void accept(T value);
}
