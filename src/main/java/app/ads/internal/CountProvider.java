package app.ads.internal;

/**
 * A protocol enum constant: count() is the number its value has on the wire.
 */
public interface CountProvider {
    int count();
}
