package app.ads.internal;

/**
 * An action run on one listener.
 */
public interface Consumer<T> {
    void accept(T listener);
}
