package app.ads.internal;

/**
 * Marks a list that stores primitive values unboxed.
 */
public interface PrimitiveList {
}
