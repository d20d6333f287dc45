/*
 * Mutable holder for one long, starting at 0, with no synchronization of its own.
 */
package app.ads.internal;

public final class LongHolder {
    public long value;
}
